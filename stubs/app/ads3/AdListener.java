// Stand-in for the ad-control library's native/ad listener: every event is a no-op until overridden.
package app.ads3;

import app.admodel.LoadedAd;
import app.admodel.NativeAdItem;

import com.google.firebase.messaging.u_2;

public class AdListener {
  public void onAdFailedToLoad(u_2 error) {
  }

  public void onAdImpression() {
  }

  public void onAdClicked() {
  }

  public void onAdFailedToShow(u_2 error) {
  }

  public void onAdLoaded(LoadedAd ad) {
  }

  public void onNativeAdUpdated(NativeAdItem nativeAd) {
  }

  public void onNativeAdLoaded(NativeAdItem nativeAd) {
  }
}
