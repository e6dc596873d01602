// Stand-in for the ad-control library's AdMob manager (splash interstitials). A splash load fails with no fill
// on the main looper unless a test sets fill, then the callback gets an interstitial; a shown interstitial
// reports its impression, then its close and the next action.
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallback.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdmobManager {
  private static final AdmobManager instance = new AdmobManager();
  public static boolean fill;

  public Context context;
  public boolean showLoadingSplash;

  public InterstitialAd splashInterstitial;
  public boolean splashDelayDone;
  public boolean splashTimedOut;
  public boolean splashLoading;
  public Handler splashHandler;
  public Runnable splashTimeoutTask;

  public InterstitialAd priorityInterstitial;
  public boolean priorityDelayDone;
  public boolean priorityTimedOut;
  public Handler priorityHandler;
  public PriorityTimeoutTask priorityTimeoutTask;

  public static AdmobManager getInstance() {
    return instance;
  }

  public static void loadSplashInterstitial(Activity activity, String adUnitId, AdCallback callback) {
    boolean filled = fill;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (filled) {
        callback.onInterstitialLoad(new InterstitialAd() {});
      } else {
        callback.onAdFailedToLoad(LoadAdError.noFill());
      }
    });
  }

  public void showSplashInterstitial(Activity activity, AdCallback callback) {
    show(callback);
  }

  public void showPriorityInterstitial(Activity activity, AdCallback callback) {
    show(callback);
  }

  private static void show(AdCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      callback.onAdImpression();
      callback.onAdClosed();
      callback.onNextAction();
    });
  }
}
