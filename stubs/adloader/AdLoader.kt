// Stand-in for the ad-control library's native preloader: nothing fills, so nothing is cached.
package adloader

import android.app.Activity

object AdLoader {
    fun preloadNative(activity: Activity, adUnitId: String, layoutId: Int, enabled: Boolean) {
    }
}
