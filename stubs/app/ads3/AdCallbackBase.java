// Stand-in for the ad-control library's show/load callback that the splash listeners extend: every event is a
// no-op until overridden.
package app.ads3;

import com.ads.control.AdsError;

public abstract class AdCallbackBase {
  public void onAdShown() {
  }

  public void onAdDismissed() {
  }

  public void onAdFailedToShow(AdsError error) {
  }

  public void onAdClosed() {
  }

  public void onAdClicked() {
  }

  public void onAdReady() {
  }

  public void onAdFailedToLoad(AdsError error) {
  }
}
