// Stand-in for the ad-control library's native preloader (trailing ints as the callers pass them): nothing
// fills, so nothing is cached.
package nativead

import android.app.Activity

object AdViewHelper {
    fun preloadNative(activity: Activity, adUnitId: String, enabled: Boolean, layoutId: Int, mask: Int) {
    }

    fun preloadNativePair(
        activity: Activity,
        primaryId: String,
        secondaryId: String,
        primaryEnabled: Boolean,
        secondaryEnabled: Boolean,
        layoutId: Int,
        mask: Int
    ) {
    }
}
