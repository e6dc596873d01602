// Stand-in for the ad-control library's priority-splash timer, the twin of SplashAdTimeoutTask on the
// priority fields: mode 0 runs after the splash delay, any other mode on the load timeout.
package app.ads2;

import android.app.Activity;

import adcallback.AdCallback;

public class PriorityTimeoutTask implements Runnable {
  public final AdmobManager manager;
  public final Activity activity;
  public final AdCallback callback;
  public final int mode;

  public PriorityTimeoutTask(AdmobManager manager, Activity activity, AdCallback callback, int mode) {
    this.manager = manager;
    this.activity = activity;
    this.callback = callback;
    this.mode = mode;
  }

  @Override
  public void run() {
    if (mode == 0) {
      if (manager.priorityInterstitial != null) {
        callback.onAdSplashReady();
      } else {
        manager.priorityDelayDone = true;
      }
      return;
    }
    manager.priorityTimedOut = true;
    if (manager.priorityInterstitial != null) {
      callback.onAdSplashReady();
    } else if (callback != null) {
      callback.onNextAction();
    }
  }
}
