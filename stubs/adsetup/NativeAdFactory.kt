// Stand-in for the ad-control library's native-helper factory.
package adsetup

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import nativead.NativeAdHelper

object NativeAdFactory {
    fun create(
        activity: Activity,
        adUnitId: String,
        enabled: Boolean,
        layoutId: Int,
        backupAdUnitId: String,
        backupEnabled: Boolean,
        autoReload: Boolean,
        preload: Boolean,
        lifecycleOwner: LifecycleOwner,
        customLayoutId: Int?
    ): NativeAdHelper = NativeAdHelper(activity).also {
        it.adUnit = NativeAdHelper.AdUnit(adUnitId)
        it.lifecycleOwner = lifecycleOwner
    }
}
