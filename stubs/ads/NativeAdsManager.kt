// Stand-in for the ad-control library's per-screen native/banner manager: each container handed to it starts its
// slot's load, which gets no fill, so the container is hidden (a shimmer stopped first) on the main looper.
package ads

import adconfig.NativeAdStyle
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdsManager(activity: Activity) {
    fun attachBannerContainer(container: FrameLayout) = hideOnNoFill(container)

    fun attachShimmerContainer(shimmer: View) = hideOnNoFill(shimmer)

    fun setConfig(style: NativeAdStyle) {
    }

    private fun hideOnNoFill(view: View) {
        Handler(Looper.getMainLooper()).post {
            (view as? ShimmerFrameLayout)?.stopShimmer()
            view.visibility = View.GONE
        }
    }
}
