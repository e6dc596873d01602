// Stand-in for the ad-control library's MAX splash-interstitial manager: the state its listeners and timers
// read; a shown interstitial reports its close on the main looper.
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallback.AdEventCallback;
import ads.AdCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class SplashAdManager {
  public Context context;
  public MaxInterstitialAd interstitialAd;
  public boolean delayValidated;
  public boolean timedOut;
  public boolean loading;
  public Handler handlerTimeOut;
  public Runnable runnableTimeOut;

  public void showInterstitial(Activity activity, AdEventCallback callback) {
    new Handler(Looper.getMainLooper()).post(callback::onAdClosed);
  }

  public void showInterstitial(Activity activity, AdCallback callback) {
    new Handler(Looper.getMainLooper()).post(callback::onAdClosed);
  }
}
