// Stand-in for the ad-control library's ad callback the screens pass (events no-op until overridden).
package admanager

import com.google.firebase.messaging.u_2

open class AdCallback {
    open fun onAdLoaded() {
    }

    open fun onAdFailedToLoad(error: u_2?) {
    }
}
