// Stand-in for a remote-config fetcher: a refresh fetches nothing.
package app.config;

public class ConfigLoader {
  public void refresh(boolean force) {
  }
}
