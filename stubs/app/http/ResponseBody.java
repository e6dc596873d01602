// Stand-in for the HTTP library's response body: closing it releases it once.
package app.http;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
  public boolean closed;

  @Override
  public void close() {
    closed = true;
  }
}
