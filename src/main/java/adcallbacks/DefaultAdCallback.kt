// The app's own callbacks for the onboarding page's ads, one class for each kind (1: the native helper's
// callback, 4: the onboarding interstitial load, which clears its loading flag when the load fails).
package adcallbacks

import admanager.AdCallback
import com.ads.control.AdsError

class DefaultAdCallback(val kind: Int) : AdCallback() {
    override fun onAdFailedToLoad(error: AdsError?) {
        if (kind == 4) {
            // Only kind 4 clears the flag; a null error is handled the same way.
            ads.AdCallback.isOnboardingAdLoading = false
        }
    }
}
