// Stand-in for the ad-control library's AdMob interstitial manager: a shown ad reports shown, then dismissed,
// on the main looper.
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads3.ActionCallback;

public class InterstitialManager {
  private static final InterstitialManager instance = new InterstitialManager();

  public static InterstitialManager getInstance() {
    return instance;
  }

  public void showInterstitial(Activity activity, ActionCallback callback) {
    show(callback);
  }

  public void show(Activity activity, ActionCallback callback) {
    show(callback);
  }

  private static void show(ActionCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      callback.onAdShown();
      callback.onAdDismissed();
    });
  }
}
