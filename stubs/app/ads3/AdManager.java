// Stand-in for the ad-control library's ad manager: a load fails with no fill on the main looper unless a test
// sets fill, then the listener gets a loaded ad.
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.admodel.LoadedAd;

import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.messaging.u_2;

public class AdManager {
  private static final AdManager instance = new AdManager();
  public static boolean fill;

  public static AdManager getInstance() {
    return instance;
  }

  public void loadAd(Activity activity, String adUnitId, AdListener listener) {
    boolean filled = fill;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (filled) {
        listener.onAdLoaded(new LoadedAd());
      } else {
        listener.onAdFailedToLoad(new u_2(LoadAdError.noFill()));
      }
    });
  }

  public boolean isShowMessageTester() {
    return false;
  }
}
