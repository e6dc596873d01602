// The app's own callbacks for the splash's ads, one class for each kind (7: the I002 interstitial preload,
// which clears its loading flag when the load fails).
package language

import com.google.firebase.messaging.u_2
import interstitial.AdEventCallback

class AdCallback(val kind: Int) : admanager.AdCallback() {
    override fun onAdFailedToLoad(error: u_2?) {
        if (kind == 7) {
            AdEventCallback.isLoading = false
        }
    }
}
