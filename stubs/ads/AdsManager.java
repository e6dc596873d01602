// Stand-in for the ad-control library's ad manager: network type 0 (AdMob), no test devices, no debug; an
// interstitial load fails with no fill on the main looper. context is set by the app.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admanager.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.ads.control.AdsError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdsManager {
  private static final AdsManager instance = new AdsManager();

  public final AtomicBoolean initialized = new AtomicBoolean();
  public final Config config = new Config();
  public Context context;
  public boolean debug;

  public static class Config {
    public int networkType;
    public List<String> testDeviceIds = new ArrayList<>();
  }

  public static AdsManager getInstance() {
    return instance;
  }

  public void loadInterstitial(Activity activity, String adUnitId, AdCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdsError(LoadAdError.noFill())));
  }
}
