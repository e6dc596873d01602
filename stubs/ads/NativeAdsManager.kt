// Stand-in for the ad-control library's per-screen native/banner manager: no ad fills its containers.
package ads

import adconfig.NativeAdStyle
import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class NativeAdsManager(activity: Activity) {
    fun attachBannerContainer(container: FrameLayout) {
    }

    fun attachShimmerContainer(shimmer: View) {
    }

    fun setConfig(style: NativeAdStyle) {
    }
}
