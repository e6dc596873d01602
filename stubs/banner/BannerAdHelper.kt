// Stand-in for the ad-control library's banner helper: a load fails with no fill on the main looper to its
// callbacks; the container stays empty.
package banner

import admanager.AdCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.messaging.u_2

class BannerAdHelper(activity: Activity) {
    val adCallbacks: MutableList<AdCallback> = mutableListOf()

    fun setBannerContainer(container: FrameLayout) {
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            for (callback in adCallbacks) {
                callback.onAdFailedToLoad(u_2(LoadAdError.noFill()))
            }
        }
    }
}
