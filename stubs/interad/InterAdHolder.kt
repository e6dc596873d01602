// Stand-in for the ad-control library's shared state of the intro/main interstitial (loading flag, loaded ad).
package interad

import com.applovin.mediation.ads.MaxInterstitialAd

object InterAdHolder {
    var isLoading = false
    var ad: MaxInterstitialAd? = null
}
