// Stand-in for the ad-control library's MAX app-open manager (shortened names: b() is the instance, f marks
// that an interstitial is showing).
package com.ads.control.applovin;

public class AppOpenMax {
  private static final AppOpenMax instance = new AppOpenMax();
  public boolean f;

  public static AppOpenMax b() {
    return instance;
  }
}
