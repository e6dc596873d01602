// Stand-in for AppLovin MAX's interstitial: a load leaves it not ready (no fill).
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
  /**
   * Always false here; MAX gives true once a load succeeds.
   */
  public boolean isReady() {
    return false;
  }

  public void loadAd() {
  }
}
