// Stand-in for the app's anonymous ad callbacks of the onboarding page, merged by kind (1: the native helper's
// callback, 4: the onboarding interstitial load, which clears its loading flag when the load fails).
package adcallbacks

import admanager.AdCallback
import com.google.firebase.messaging.u_2

class DefaultAdCallback(val kind: Int) : AdCallback() {
    override fun onAdFailedToLoad(error: u_2?) {
        if (kind == 4) {
            ads.AdCallback.isOnboardingAdLoading = false
        }
    }
}
