/*
 * Handles a click on a navigation button of the video list screen: it first reports the click
 * through Formatter2, then picks a destination from the action fixed at construction.
 */
package listeners

import android.content.Intent
import android.view.View
import app.util.Formatter2
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListVideoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity
import com.zalvevel.remotecontrol.universal.remote.ui.tutorial.HowToRemoteActivity

/** Action 0 goes back, 1 opens device search, and any other value opens the tutorial. */
class ListVideoNavListener(
    private val activity: ListVideoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click is reported before any navigation, so every action is tracked, going back
        // included.
        Formatter2.trackClick(activity)
        when (action) {
            0 -> activity.onBackPressed()
            1 -> activity.startActivity(Intent(activity, SearchDeviceActivity::class.java))
            else -> activity.startActivity(Intent(activity, HowToRemoteActivity::class.java))
        }
    }
}
