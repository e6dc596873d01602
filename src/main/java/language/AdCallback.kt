// The app's own callbacks for the splash's ads, one class for each kind (7: the I002 interstitial preload,
// which clears its loading flag when the load fails).
package language

import com.ads.control.AdsError
import interstitial.AdEventCallback

/**
 * One instance per ad kind. Only kind 7 acts on a failed load.
 */
class AdCallback(val kind: Int) : admanager.AdCallback() {
    override fun onAdFailedToLoad(error: AdsError?) {
        if (kind == 7) {
            // Clears the loading flag, so a later load attempt is not blocked by the failed one.
            AdEventCallback.isLoading = false
        }
    }
}
