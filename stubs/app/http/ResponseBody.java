// Stand-in for the HTTP library's response body: a Closeable whose close throws nothing.
package app.http;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
  @Override
  public abstract void close();
}
