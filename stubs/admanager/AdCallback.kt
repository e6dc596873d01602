// Stand-in for the ad-control library's ad callback the screens pass (events no-op until overridden).
package admanager

import com.ads.control.AdsError

open class AdCallback {
    open fun onAdLoaded() {
    }

    open fun onAdFailedToLoad(error: AdsError?) {
    }
}
