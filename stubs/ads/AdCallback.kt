// Stand-in for the ad-control library's MAX splash callback (events no-op until overridden), with the
// library's shared state of the two onboarding interstitials.
package ads

import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

open class AdCallback {
    open fun onAdFailedToLoad(error: MaxError?) {
    }

    open fun onAdReady() {
    }

    open fun onAdClicked() {
    }

    open fun onAdClosed() {
    }

    companion object {
        var primaryAd: MaxInterstitialAd? = null
        var isPrimaryAdLoading = false
        var onboardingAd: MaxInterstitialAd? = null
        var isOnboardingAdLoading = false
    }
}
