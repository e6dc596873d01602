/*
 * Handles a one-argument callback for the photo cast screen: action 0 reloads the shown image and
 * starts the server for the selected item, while any other action hands the received list to a
 * UI-thread runnable.
 */
package app.ui.listeners

import com.zalvevel.remotecontrol.universal.remote.ui.function.CastPhotoActivity
import app.util.Formatter2
import tasks.UiUpdateRunnable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CastPhotoCallback(
    private val activity: CastPhotoActivity,
    private val action: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                Formatter2.trackClick(activity)
                activity.loadCurrentImage()
                activity.startServer(activity.adapter2.items[activity.adapter2.selectedPosition])
            }

            else -> {
                activity.runOnUiThread(UiUpdateRunnable(17, activity, it as ArrayList<*>))
            }
        }
    }
}
