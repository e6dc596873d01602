// Stand-in for the ad-control library's native-pair loader: nothing fills, so nothing is cached.
package app.ads

import android.app.Activity

object AdsHelper {
    fun loadNativeAd(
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
