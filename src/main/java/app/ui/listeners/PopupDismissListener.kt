/*
 * Reapplies adapter1's filter with the activity's current sort key and order whenever a sort popup
 * closes; both action values make the same call.
 */
package app.ui.listeners

import android.widget.PopupWindow
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity

class PopupDismissListener(
    private val activity: ListPhotoActivity,
    private val action: Int
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (action) {
            0->{
                activity.adapter1.applyFilter(activity.currentPage, ListPhotoActivity.isFirstLoad)
            }
            else->{
                activity.adapter1.applyFilter(activity.currentPage, ListPhotoActivity.isFirstLoad)
            }
        }
    }
}
