// Stand-in for the ad-control library's native/ad listener: every event is a no-op until overridden.
package app.ads3;

import app.admodel.LoadedAd;
import app.admodel.NativeAdItem;

import com.ads.control.AdsError;

public class AdListener {
  public void onAdFailedToLoad(AdsError error) {
  }

  public void onAdImpression() {
  }

  public void onAdClicked() {
  }

  public void onAdFailedToShow(AdsError error) {
  }

  public void onAdLoaded(LoadedAd ad) {
  }

  public void onNativeAdUpdated(NativeAdItem nativeAd) {
  }

  public void onNativeAdLoaded(NativeAdItem nativeAd) {
  }
}
