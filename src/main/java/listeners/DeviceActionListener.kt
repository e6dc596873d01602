package listeners

import android.content.Intent
import android.view.View
import app.thumbnail.ClickHandler
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity
import com.zalvevel.remotecontrol.universal.remote.ui.tutorial.HowToRemoteActivity
import dialogs.WifiDialogFragment

/**
 * Buttons of the device search: 0 refreshes discovery, 1 opens the tutorial, 2 goes back and 3
 * opens the Wi-Fi dialog.
 */
class DeviceActionListener(
    private val activity: SearchDeviceActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Refresh is a kind-4 ClickHandler over the activity's binding, built fresh on each
            // click.
            0 -> ClickHandler(4, activity.binding, activity).onClick(v)
            1 -> activity.startActivity(Intent(activity, HowToRemoteActivity::class.java))
            2 -> activity.onBackPressed()
            else -> WifiDialogFragment().show(activity.supportFragmentManager, null)
        }
    }
}
