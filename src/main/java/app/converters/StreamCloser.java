/*
 * A Converter that closes a ResponseBody, skipping null, and always yields null; the Object
 * overload casts and delegates.
 */
package app.converters;

import app.http.ResponseBody;

public final class StreamCloser implements Converter {

  public Void convert(ResponseBody body) {
    if (body != null) {
      body.close();
    }
    return null;
  }

  @Override
  public Object convert(Object value) {
    return convert((ResponseBody) value);
  }

}
