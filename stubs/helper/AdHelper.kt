// Stand-in for the ad-control library's banner set-up (nothing to prepare here).
package helper

import android.app.Activity

object AdHelper {
    fun initBanner(activity: Activity) {
    }
}
