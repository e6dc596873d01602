// Stand-in for a remote-config fetcher: a refresh is recorded (force or not), nothing is fetched.
package app.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigLoader {
  public final List<Boolean> refreshes = new ArrayList<>();

  public void refresh(boolean force) {
    refreshes.add(force);
  }
}
