// Stand-in for the ad-control library's interstitial event listener: every event is a no-op until overridden.
package adevents;

import com.ads.control.AdsError;

public interface AdEventListener {
  default void onAdClicked() {
  }

  default void onAdClosed() {
  }

  default void onNextAction() {
  }

  default void onAdFailedToShow(AdsError error) {
  }

  default void onAdImpression() {
  }
}
