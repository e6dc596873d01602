// Stand-in for the ad-control library's banner helper: a load fails with no fill on the main looper to its
// callbacks, and the container it was handed is hidden.
package banner

import admanager.AdCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.LoadAdError
import com.ads.control.AdsError

class BannerAdHelper(activity: Activity) {
    val adCallbacks: MutableList<AdCallback> = mutableListOf()

    private var container: FrameLayout? = null

    fun setBannerContainer(container: FrameLayout) {
        this.container = container
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            container?.visibility = View.GONE
            for (callback in adCallbacks) {
                callback.onAdFailedToLoad(AdsError(LoadAdError.noFill()))
            }
        }
    }
}
