// Stand-in for the ad-control library's banner controller: a load fails with no fill on the main looper to its
// callbacks, and the container it was attached to is hidden.
package banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import callback.BannerAdCallback
import com.google.android.gms.ads.LoadAdError
import com.ads.control.AdsError
import config.AdConfig

class AdBannerController(activityContext: Activity, adListener: LifecycleOwner, adConfig: AdConfig) {
    var enabled = true
    val callbacks: MutableList<BannerAdCallback> = mutableListOf()

    private var container: FrameLayout? = null

    fun attach(container: FrameLayout) {
        this.container = container
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            container?.visibility = View.GONE
            for (callback in callbacks) {
                callback.onAdFailedToLoad(AdsError(LoadAdError.noFill()))
            }
        }
    }
}
