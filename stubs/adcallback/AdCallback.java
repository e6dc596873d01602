// Stand-in for the ad-control library's AdMob-level ad callback: every event is a no-op until overridden.
package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdCallback {
  public void onAdClicked() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdFailedToShow(AdError error) {
  }

  public void onInterstitialLoad(InterstitialAd interstitialAd) {
  }

  public void onAdImpression() {
  }

  public void onNextAction() {
  }

  public void onAdSplashReady() {
  }
}
