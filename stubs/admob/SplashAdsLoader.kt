// Stand-in for the ad-control library's splash ad set-up (its remote ad config is not loaded here).
package admob

import android.app.Activity

class SplashAdsLoader(val activity: Activity) {
    fun loadAds(isFirstLaunch: Boolean, topic: String, fromNotification: Boolean) {
    }
}
