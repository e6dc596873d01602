// Stand-in for the ad-control library's show callback: forwards each show event to the wrapped callback.
package app.ads3;

import com.google.firebase.messaging.u_2;

public class ActionCallback extends AdCallbackBase {
  public final AdCallbackBase callback;
  public final int tag;

  public ActionCallback(AdCallbackBase callback, int tag) {
    this.callback = callback;
    this.tag = tag;
  }

  @Override
  public void onAdShown() {
    callback.onAdShown();
  }

  @Override
  public void onAdDismissed() {
    callback.onAdDismissed();
  }

  @Override
  public void onAdClosed() {
    callback.onAdClosed();
  }

  @Override
  public void onAdClicked() {
    callback.onAdClicked();
  }

  @Override
  public void onAdFailedToShow(u_2 error) {
    callback.onAdFailedToShow(error);
  }
}
