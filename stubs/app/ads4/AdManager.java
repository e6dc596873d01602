// Stand-in for the ad-control library's MAX ad manager: a shown ad reports shown, then dismissed, on the main
// looper.
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads3.ActionCallbackAlt;

public class AdManager {
  private static final AdManager instance = new AdManager();

  public static AdManager getInstance() {
    return instance;
  }

  public void showAd(Activity activity, ActionCallbackAlt callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      callback.onAdShown();
      callback.onAdDismissed();
    });
  }
}
