// Stand-in for the ad-control library's interstitial event listener: every event is a no-op until overridden.
package adevents;

import com.google.firebase.messaging.u_2;

public interface AdEventListener {
  default void onAdClicked() {
  }

  default void onAdClosed() {
  }

  default void onNextAction() {
  }

  default void onAdFailedToShow(u_2 error) {
  }

  default void onAdImpression() {
  }
}
