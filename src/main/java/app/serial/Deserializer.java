/*
 * Contract for reading an object from a Decoder, described by a SerialDescriptor.
 */
package app.serial;

import app.descriptor.SerialDescriptor;

import app.encoding.Decoder;

public interface Deserializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
