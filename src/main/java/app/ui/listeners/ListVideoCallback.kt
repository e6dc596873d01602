/*
 * One class plays two roles on the video list screen, so the action number decides how the
 * argument is cast; an argument of the wrong type throws ClassCastException.
 */
package app.ui.listeners

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.dispatch.TaskDispatcher
import app.util.Formatter2
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastVideoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListVideoActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Action 0 receives the loaded video list. Any other action receives a clicked position and opens
 * the player.
 */
class ListVideoCallback(
    private val activity: ListVideoActivity,
    private val action: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                val list = it as ArrayList<String>
                // An empty result retries through TaskDispatcher action 9 after 300 ms.
                if (list.isEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(activity, 9), 300)
                } else {
                    activity.runOnUiThread {
                        // The adapter sorts this same list in place, using currentPage as the sort
                        // type and isFirstLoad as the descending flag.
                        activity.adapter1.items = list
                        activity.adapter1.applyFilter(activity.currentPage, activity.isFirstLoad)
                    }
                }
            }

            else -> {
                Formatter2.trackClick(activity)
                // TYPESORT and ISDEC carry the sort the grid used, so the player orders its files
                // the same way and POS names the same file. For example, currentPage 2 with
                // isFirstLoad false means name ascending on both screens.
                activity.startActivity(
                    Intent(activity, CastVideoActivity::class.java)
                        .putExtra("POS", it as Int)
                        .putExtra("TYPESORT", activity.currentPage)
                        .putExtra("ISDEC", activity.isFirstLoad)
                )
            }
        }
    }
}
