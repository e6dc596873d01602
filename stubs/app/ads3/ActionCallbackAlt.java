// Stand-in for the ad-control library's show callback of the MAX path; forwards like ActionCallback.
package app.ads3;

public class ActionCallbackAlt extends ActionCallback {
  public ActionCallbackAlt(AdCallbackBase callback, int tag) {
    super(callback, tag);
  }
}
