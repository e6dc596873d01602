// Stand-in for the ad-control library's native-helper factory, in the argument order the question screen uses
// (the trailing int is a default-argument mask).
package helpers

import adsetup.NativeAdFactory
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import nativead.NativeAdHelper

fun createNativeAd(
    activity: Activity,
    adUnitId: String,
    enabled: Boolean,
    layoutId: Int,
    backupAdUnitId: String,
    backupEnabled: Boolean,
    lifecycleOwner: LifecycleOwner,
    customLayoutId: Int?,
    mask: Int
): NativeAdHelper = NativeAdFactory.create(
    activity, adUnitId, enabled, layoutId, backupAdUnitId, backupEnabled, false, false, lifecycleOwner, customLayoutId
)
