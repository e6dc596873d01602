// Stand-in for Firebase's failed-thread-check action: it logs a warning.
package app.task;

import android.util.Log;

public final class FallbackAction implements Runnable {
  public static final FallbackAction INSTANCE = new FallbackAction();

  @Override
  public void run() {
    Log.w("TaskExecutors", "Must not be called on the main thread");
  }
}
