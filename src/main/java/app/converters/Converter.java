/*
 * Turns one object into another; a conversion may fail with IOException.
 */
package app.converters;

import java.io.IOException;

public interface Converter {

  Object convert(Object i) throws IOException;

}
