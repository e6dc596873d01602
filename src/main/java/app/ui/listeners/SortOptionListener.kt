/*
 * Handles one row of a sort popup. Actions 0 to 2 set the sort key currentPage to 1 to 3 and label
 * sortTypeText, while 3 and 4 set the shared isFirstLoad order flag and label orderText.
 */
package app.ui.listeners

import android.view.View
import android.widget.PopupWindow
import app.R
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity

class SortOptionListener(
    private val activity: ListPhotoActivity,
    private val popupWindow: PopupWindow,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0->{
                activity.currentPage = 1
                activity.binding.sortTypeText.text = activity.getText(R.string.date_taken)
                // State is set before dismiss because the dismiss listener reads it to refilter.
                popupWindow.dismiss()
            }
            1->{
                activity.currentPage = 2
                activity.binding.sortTypeText.text = activity.getText(R.string.name)
                popupWindow.dismiss()
            }
            2->{
                activity.currentPage = 3
                activity.binding.sortTypeText.text = activity.getText(R.string.size)
                popupWindow.dismiss()
            }
            3->{
                // isFirstLoad is read through the ListPhotoActivity class rather than this
                // instance, so the chosen order is shared by all instances.
                ListPhotoActivity.isFirstLoad = true
                activity.binding.orderText.text = activity.getText(R.string.descending)
                popupWindow.dismiss()
            }
            else->{
                ListPhotoActivity.isFirstLoad = false
                activity.binding.orderText.text = activity.getText(R.string.acsending)
                popupWindow.dismiss()
            }
        }

    }
}
