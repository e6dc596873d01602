// Stand-in for the ad-control library's AppLovin manager: a splash load fails with no fill on the main looper
// unless a test sets fill, then the callback hears the ad is ready.
package applovin

import ads.AdsListenerWrapper
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxError

class AppLovinAdsManager {
    var context: Context? = null

    fun loadSplashInterstitial(activity: Activity, callback: AdsListenerWrapper) {
        val filled = fill
        Handler(Looper.getMainLooper()).post {
            if (filled) {
                callback.onAdReady()
            } else {
                callback.onAdFailedToLoad(object : MaxError {
                    override fun getMessage() = "No fill"
                    override fun getCode() = 204
                })
            }
        }
    }

    companion object {
        private val instance = AppLovinAdsManager()

        @JvmField
        var fill = false

        @JvmStatic
        fun getInstance() = instance
    }
}
