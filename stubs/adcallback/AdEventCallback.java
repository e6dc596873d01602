// Stand-in for the ad-control library's MAX ad callback: every event is a no-op until overridden.
package adcallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public interface AdEventCallback {
  default void onClicked() {
  }

  default void onLoadError(MaxError error) {
  }

  default void onNativeLoaded(MaxNativeAdView view, MaxAd ad) {
  }

  default void onDisplayError(MaxError error) {
  }

  default void onAdClosed() {
  }

  default void onLoaded() {
  }

  default void onRewarded(MaxReward reward) {
  }

  default void showAd() {
  }
}
