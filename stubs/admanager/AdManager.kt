// Stand-in for the ad-control library's ad manager: a load fails with no fill on the main looper.
package admanager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.LoadAdError
import com.ads.control.AdsError

class AdManager {
    fun loadAd(activity: Activity, adUnitId: String, callback: AdCallback) = post(callback)

    fun loadInterstitial(activity: Activity, adUnitId: String, callback: AdCallback) = post(callback)

    private fun post(callback: AdCallback) {
        Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(AdsError(LoadAdError.noFill())) }
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
