// Stand-in for the ad-control library's native-ad helper: it keeps its views and callbacks; a load request
// fails with no fill on the main looper to the registered callbacks, and its shimmer is stopped and it and the
// ad container are hidden.
package nativead

import admanager.AdCallback
import adrequest.ShowNativeAd
import adview.ViewState
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.admodel.NativeAdItem
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import com.ads.control.AdsError
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdHelper(val activity: Activity) {
    class AdUnit(val id: String)

    class CallbackHolder {
        val listeners = CopyOnWriteArrayList<AdCallback>()
    }

    var adUnit = AdUnit("")
    val isActive = AtomicBoolean(true)
    var currentNativeAd: Any? = null
    lateinit var lifecycleOwner: LifecycleOwner
    val callbackHolder = CallbackHolder()
    var viewState = ViewState.VISIBLE
    private var adContainer: FrameLayout? = null
    private var shimmer: ShimmerFrameLayout? = null

    init {
        if (activity is LifecycleOwner) {
            lifecycleOwner = activity
        }
    }

    fun setAdContainer(container: FrameLayout) {
        adContainer = container
    }

    fun setNativeContentView(container: FrameLayout) = setAdContainer(container)

    fun setShimmerLayout(shimmer: ShimmerFrameLayout) {
        this.shimmer = shimmer
    }

    fun setShimmerLayoutView(shimmer: ShimmerFrameLayout) = setShimmerLayout(shimmer)

    fun registerAdListener(callback: AdCallback) {
        callbackHolder.listeners.add(callback)
    }

    fun setAdCallback(callback: AdCallback) = registerAdListener(callback)

    // request is NewAdRequest, ReloadNativeAd or ShowNativeAd(ad); showing a given ad loads nothing
    fun requestAds(request: Any) {
        if (request is ShowNativeAd) {
            currentNativeAd = request.ad
            return
        }
        Handler(Looper.getMainLooper()).post {
            shimmer?.stopShimmer()
            shimmer?.visibility = View.GONE
            hideNativeAdLayout()
            for (callback in callbackHolder.listeners) {
                callback.onAdFailedToLoad(AdsError(LoadAdError.noFill()))
            }
        }
    }

    fun request(request: Any) = requestAds(request)

    // state is NativeAdReady(ad) or NativeAdLoading
    fun updateState(state: Any) {
    }

    fun requestLoad() = requestAds(adrequest.NewAdRequest)

    fun hideNativeAdLayout() {
        adContainer?.visibility = View.GONE
    }

    fun onRequestFinished(reason: String) {
    }

    fun onRequestIgnored(reason: String) {
    }

    companion object {
        fun attachNativeAd(helper: NativeAdHelper, nativeAd: NativeAdItem) {
            helper.currentNativeAd = nativeAd
        }
    }
}
