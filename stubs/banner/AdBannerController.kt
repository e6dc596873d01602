// Stand-in for the ad-control library's banner controller: a load fails with no fill on the main looper to its
// callbacks; the container stays empty.
package banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import callback.BannerAdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.messaging.u_2
import config.AdConfig

class AdBannerController(activityContext: Activity, adListener: LifecycleOwner, adConfig: AdConfig) {
    var enabled = true
    val callbacks: MutableList<BannerAdCallback> = mutableListOf()

    fun attach(container: FrameLayout) {
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            for (callback in callbacks) {
                callback.onAdFailedToLoad(u_2(LoadAdError.noFill()))
            }
        }
    }
}
