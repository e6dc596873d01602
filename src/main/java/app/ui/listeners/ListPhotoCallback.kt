/*
 * Serves two callbacks for the photo list: action 0 receives the loaded items, and any other value
 * receives a clicked position. An empty result is handed to TaskDispatcher after a delay, while a
 * non-empty one goes to a UI-thread runnable. A click opens the cast screen with the position and
 * the current sort state.
 */
package app.ui.listeners

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastPhotoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity
import app.dispatch.TaskDispatcher
import tasks.UiUpdateRunnable
import app.util.Formatter2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListPhotoCallback(
    private val activity: ListPhotoActivity,
    private val action: Int
) : Lambda<Unit>(1), Function1<Any?,Unit> {
    override fun invoke(it: Any?) {
        when (action) {
            0->{
                val list = it as ArrayList<*>

                if (list.isEmpty()){
                    Log.d(activity.TAG, "getData: emty")
                    // The dispatcher task is posted on the main looper 300 ms later rather than
                    // run at once.
                    Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(activity,8),300)
                }else{
                    activity.runOnUiThread(UiUpdateRunnable(18,activity, list))
                }
            }else->{
                Formatter2.trackClick(activity)
                // Here it must be an Int position; the sort key and the isFirstLoad flag are
                // passed along as they are.
                activity.startActivity(
                    Intent(activity, CastPhotoActivity::class.java)
                        .putExtra("POS", it as Int)
                        .putExtra("TYPESORT", activity.currentPage)
                        .putExtra("ISDEC", ListPhotoActivity.isFirstLoad)
                )
            }
        }
    }
}
