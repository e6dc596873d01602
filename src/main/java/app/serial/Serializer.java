/*
 * Extends Deserializer with writing an object to an Encoder, so one type handles both directions.
 */
package app.serial;

import app.encoding.Encoder;

public interface Serializer extends Deserializer {
    void serialize(Encoder encoder, Object obj);
}
