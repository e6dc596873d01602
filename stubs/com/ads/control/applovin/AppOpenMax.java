// Stand-in for the ad-control library's MAX app-open manager: the instance, and whether an interstitial is
// showing.
package com.ads.control.applovin;

public class AppOpenMax {
  private static final AppOpenMax instance = new AppOpenMax();
  public boolean isInterstitialShowing;

  public static AppOpenMax getInstance() {
    return instance;
  }
}
