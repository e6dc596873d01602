/*
 * Drives the photo list's header buttons: action 0 goes back, 1 opens the sort-key popup under
 * sortTypeText, and any other value opens the order popup under orderText. Each popup ticks the
 * option that matches the activity's current state. Its rows get SortOptionListener instances,
 * which update that state and then dismiss the popup. The dismiss listener then reapplies the
 * filter, so a new key or order takes effect only once the popup closes.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity
import app.util.Formatter2
import popup.NativeAdBinding
import dialog.SortDirectionBinding

class ListMenuListener
    (private val activity: ListPhotoActivity,
     private val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0->{
                Formatter2.trackClick(activity)
                activity.onBackPressed()
            }
            1->{
                Formatter2.trackClick(activity)
                val popupBinding =
                    NativeAdBinding.inflate(LayoutInflater.from(activity))
                // The final true makes the popup focusable, so it takes input while it is shown.
                val popupWindow = PopupWindow(
                    popupBinding.root,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true
                )
                // The negative x offset shifts the popup left by the anchor's width.
                popupWindow.showAsDropDown(
                    activity.binding.sortTypeText,
                    -activity.binding.sortTypeText.width,
                    0
                )
                // currentPage holds the sort key: 1 is date, 2 is name and 3 is size, and any
                // other value ticks nothing.
                when (activity.currentPage) {
                    1 -> {
                        Formatter2.showSelected(
                            popupBinding.icDoneDate
                        )
                    }
                    2 -> {
                        Formatter2.showSelected(
                            popupBinding.icDoneName
                        )
                    }
                    3 -> {
                        Formatter2.showSelected(
                            popupBinding.icDoneSize
                        )
                    }
                }
                // Row actions 0, 1 and 2 set currentPage to 1, 2 and 3, matching the ticks above.
                popupBinding.layoutDate.setOnClickListener(SortOptionListener(activity,popupWindow,0))
                popupBinding.layoutName.setOnClickListener(SortOptionListener(activity,popupWindow,1))
                popupBinding.layoutSize.setOnClickListener(SortOptionListener(activity,popupWindow,2))
                popupWindow.setOnDismissListener(PopupDismissListener(activity,0))
            }
            else->{
                Formatter2.trackClick(activity)
                val popupBinding =
                    SortDirectionBinding.inflate(LayoutInflater.from(activity))
                val popupWindow = PopupWindow(
                    popupBinding.root,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true
                )
                // popupWindow.width is WRAP_CONTENT (-2), so the measured content width right-aligns
                // the popup with the anchor.
                popupBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                popupWindow.showAsDropDown(
                    activity.binding.orderText,
                    activity.binding.orderText.width - popupBinding.root.measuredWidth,
                    0
                )
                // isFirstLoad set to true means descending order, and false means ascending.
                if (ListPhotoActivity.isFirstLoad) {
                    Formatter2.showSelected(
                        popupBinding.icDoneDes
                    )
                } else {
                    Formatter2.showSelected(
                        popupBinding.icDoneAsc
                    )
                }
                // Actions 3 and 4 set isFirstLoad to true and false, which is the same flag read
                // above.
                popupBinding.layoutDesc.setOnClickListener(SortOptionListener(activity,popupWindow,3))
                popupBinding.layoutAsc.setOnClickListener(SortOptionListener(activity,popupWindow,4))
                // Dismissal, whether from a row or otherwise, reapplies the filter with whatever
                // key and order are current.
                popupWindow.setOnDismissListener(PopupDismissListener(activity,1))
            }
    }
    }
}
