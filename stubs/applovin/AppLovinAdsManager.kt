// Stand-in for the ad-control library's AppLovin manager: a splash load fails with no fill on the main looper.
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
        Handler(Looper.getMainLooper()).post {
            callback.onAdFailedToLoad(object : MaxError {
                override fun getMessage() = "No fill"
                override fun getCode() = 204
            })
        }
    }

    companion object {
        private val instance = AppLovinAdsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
