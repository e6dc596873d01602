/*
 * Drives SearchDeviceActivity under Robolectric against the shared DiscoveryManager singleton.
 * Devices added to the manager appear as rows, a row click connects to that device and closes the
 * screen, the empty state follows the network, and refresh restarts discovery on a timer. Each
 * test reads the activity's view binding and advances the main looper in virtual time so posted
 * work runs. The reset after each test returns the singleton to an empty, stopped state.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.function

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvevel.remotecontrol.universal.remote.R
import discovery.Device
import discovery.DiscoveryManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceSearchTest {
    /**
     * The same instance is shared by every test in the process, so anything a test adds stays
     * unless resetDiscovery clears it.
     */
    private val manager = DiscoveryManager.getInstance()

    /**
     * Clears devices, listeners and providers and marks discovery stopped. This keeps a test that
     * fails midway from leaking devices or a listening activity into the next test.
     */
    @After
    fun resetDiscovery() {
        manager.devices.clear()
        manager.listeners.clear()
        manager.providers.clear()
        manager.started = false
    }

    private fun launch() = Robolectric.buildActivity(SearchDeviceActivity::class.java).setup().get()

    /**
     * Moves the main looper's clock forward by ms (20 by default) and runs every task due by then.
     * This is how the activity's delayed UI updates and timers are reached.
     */
    private fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun foundTvsAreListedAndAClickConnectsOneAndClosesTheSearch() {
        // One device is added before the screen exists and one after it starts. The row order,
        // with this one at 0 and the later one at 1, shows both the initial list and the
        // listener's update.
        manager.addDevice(Device("Kitchen TV", "192.168.1.21"))
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java).setup()
        val activity = search.get()
        val tv = Device("Living room TV", "192.168.1.20")
        manager.addDevice(tv)
        idle()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.viewConnect.visibility)
        assertEquals(View.GONE, binding.viewNoWifi.visibility)
        val row = binding.rvDevices.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Living room TV", row.findViewById<TextView>(R.id.tvName).text.toString())
        row.performClick()
        assertTrue(tv.connected)
        assertTrue(activity.isFinishing)
        // Once closed, the search no longer listens for devices.
        search.destroy()
        assertFalse(activity in manager.listeners)
    }

    @Test
    fun emptyListShowsTheWifiStatusAndConnectLeadsToWifiSettings() {
        val activity = launch()
        val binding = activity.binding
        // Robolectric's default network is mobile data.
        assertEquals(View.VISIBLE, binding.viewNoWifi.visibility)
        assertEquals(activity.getString(R.string.search_no_wifi), binding.tvStatus.text.toString())
        binding.btnConnect.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Clicking the root view of the dialog's content opens the Wi-Fi settings screen and
        // dismisses the dialog, as the next two asserts check.
        dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)

        // The phone joins Wi-Fi: the network watcher refreshes the status.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The shadow keeps the registered callbacks but does not notify them, so onAvailable is
        // called by hand on each one.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        assertEquals(activity.getString(R.string.search_no_tv), binding.tvStatus.text.toString())
        assertEquals(View.GONE, binding.btnConnect.visibility)
    }

    @Test
    fun refreshRestartsDiscoveryAndReenablesTheButtonAfterTwoSeconds() {
        val binding = launch().binding
        binding.btnRefresh.performClick()
        // The button is disabled at once. Discovery starts only after the looper runs, and the
        // button is enabled again only after the 2 s timer (20 ms plus 2000 ms of looper time
        // here).
        assertFalse(binding.btnRefresh.isEnabled)
        idle()
        // isNotEmpty is needed because all on an empty list is true.
        assertTrue(manager.started && manager.providers.isNotEmpty() && manager.providers.all { it.running })
        idle(2000)
        assertTrue(binding.btnRefresh.isEnabled)
        // A second refresh stops the running providers and starts them again.
        binding.btnWifi.performClick()
        // The stop happens synchronously on the click; the restart needs the looper.
        assertTrue(manager.providers.none { it.running })
        idle()
        assertTrue(manager.providers.all { it.running })
    }
}
