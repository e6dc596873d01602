// Stand-in for the ad-control library's network check: online when the active network is connected.
package admob

import android.content.Context
import android.net.ConnectivityManager

object AdsNetworkUtils {
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
