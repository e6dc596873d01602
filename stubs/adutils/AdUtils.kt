// Stand-in for the ad-control library's ad helpers: nothing is cached and the ad flows emit no ad (null).
package adutils

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object AdUtils {
    fun getCachedAd(kind: Int, mask: Int, adUnitId: String, enabled: Boolean): Any? = null

    fun adFlow(layoutId: Int, adUnitId: String, enabled: Boolean): Flow<Any?> = flowOf(null)

    fun loadInterstitial(activity: Activity, primaryId: String, secondaryId: String, primaryEnabled: Boolean, secondaryEnabled: Boolean) {
    }

    fun preloadAd(activity: Activity, adUnitId: String, enabled: Boolean, layoutId: Int) {
    }
}
