// Stand-in for the ad-control library's ad manager: a load fails with no fill on the main looper.
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.ads.control.AdsError;

public class AdManager {
  private static final AdManager instance = new AdManager();

  public static AdManager getInstance() {
    return instance;
  }

  public void loadAd(Activity activity, String adUnitId, AdListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdsError(LoadAdError.noFill())));
  }

  public boolean isShowMessageTester() {
    return false;
  }
}
