package tasks

import com.zalvevel.remotecontrol.universal.remote.ui.function.CastPhotoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity

/**
 * Hands a loaded photo list to the UI: code 17 fills the cast screen's thumbnails and shows the
 * photo at POS on the first load (a reload keeps the current selection), code 18 fills the photo
 * list and sorts it.
 */
class UiUpdateRunnable(
    private val code: Int,
    private val target: Any,
    private val list: ArrayList<*>
) : Runnable {
    override fun run() {
        when (code) {
            17 -> with(target as CastPhotoActivity) {
                adapter2.items = list as ArrayList<String>
                // A negative selection means none yet, so POS applies only on the first load.
                if (adapter2.selectedPosition < 0) adapter2.selectedPosition = intent.getIntExtra("POS", 0)
                adapter2.notifyDataSetChanged()
                binding.rvPhotos.scrollToPosition(adapter2.selectedPosition)
                loadCurrentImage()
                // The selection must lie inside the new list, or this index throws.
                startServer(adapter2.items[adapter2.selectedPosition])
            }

            else -> with(target as ListPhotoActivity) {
                adapter1.items = list as ArrayList<String>
                // Items are replaced before the filter runs, so the filter always works on the new
                // list.
                adapter1.applyFilter(currentPage, ListPhotoActivity.isFirstLoad)
            }
        }
    }
}
