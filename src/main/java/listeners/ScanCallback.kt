/*
 * Turns each connectivity callback into the same refresh of the search screen: a network becoming
 * available, being lost or changing its capabilities.
 */
package listeners

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.dispatch.TaskDispatcher
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity

/** Watches the default network and refreshes the device search's empty-or-list view on a change. */
class ScanCallback(
    private val activity: SearchDeviceActivity,
    code: Int
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = refresh()

    override fun onLost(network: Network) = refresh()

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = refresh()

    private fun refresh() {
        // Callbacks may arrive off the main thread, so the refresh (TaskDispatcher code 11) is
        // handed to runOnUiThread.
        activity.runOnUiThread(TaskDispatcher(activity, 11))
    }
}
