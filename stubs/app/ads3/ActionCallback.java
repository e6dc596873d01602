// Stand-in for the ad-control library's show callback: forwards the shown and dismissed events to the wrapped
// callback.
package app.ads3;

public class ActionCallback extends AdCallbackBase {
  public final AdCallbackBase callback;

  public ActionCallback(AdCallbackBase callback, int tag) {
    this.callback = callback;
  }

  @Override
  public void onAdShown() {
    callback.onAdShown();
  }

  @Override
  public void onAdDismissed() {
    callback.onAdDismissed();
  }
}
