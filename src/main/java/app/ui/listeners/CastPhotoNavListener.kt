/*
 * Serves the photo cast screen's buttons, one instance per button, with action choosing the
 * behaviour: 0 goes back, 1 opens device search, 2 steps to the previous photo and any other value
 * steps to the next. A step moves adapter2.selectedPosition, redraws the list, loads and casts the
 * new item, and scrolls the list so the item is visible.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import app.util.Formatter2
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastPhotoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity

class CastPhotoNavListener(
    private val activity: CastPhotoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                Formatter2.trackClick(activity)
                activity.onBackPressed()
            }

            1 -> {
                Formatter2.trackClick(activity)
                activity.startActivity(Intent(activity, SearchDeviceActivity::class.java))
            }

            2 -> {
                Formatter2.trackClick(activity)
                // There is no wrap-around here, so at position 0 the click only records the tap.
                if (activity.adapter2.selectedPosition > 0) {
                    activity.adapter2.selectedPosition -= 1
                    activity.adapter2.notifyDataSetChanged()
                    activity.startServer(activity.adapter2.items[activity.adapter2.selectedPosition])
                    activity.binding.rvPhotos.scrollToPosition(activity.adapter2.selectedPosition)
                    activity.loadCurrentImage()
                }
            }

            else -> {
                Formatter2.trackClick(activity)
                // The upper bound is the last index, so with 5 items, position 4 leaves everything
                // unchanged.
                if (activity.adapter2.selectedPosition < activity.adapter2.items.size - 1) {
                    activity.adapter2.selectedPosition += 1
                    activity.adapter2.notifyDataSetChanged()
                    activity.loadCurrentImage()
                    activity.startServer(activity.adapter2.items[activity.adapter2.selectedPosition])
                    activity.binding.rvPhotos.scrollToPosition(activity.adapter2.selectedPosition)
                }
            }
        }
    }
}
