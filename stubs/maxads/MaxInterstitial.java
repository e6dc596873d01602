// Stand-in for the ad-control library's holder of a MAX interstitial.
package maxads;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class MaxInterstitial {
  public MaxInterstitialAd interstitialAd;
}
