// Stand-in for a tagged Runnable: tag 16 starts the TV-discovery providers of a DiscoveryManager;
// tag 20 is the bottom-sheet settle step of app.ui.sheet.SheetStateUpdater (Material's settling runnable).
package app.task

import app.ui.sheet.SheetStateUpdater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import discovery.DiscoveryManager

class TaggedRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            16 -> (target as DiscoveryManager).providers.forEach { it.start() }
            20 -> {
                val updater = target as SheetStateUpdater
                updater.updatePosted = false
                val sheet = updater.target as BottomSheetBehavior<*>
                if (sheet.dragHelper != null && sheet.dragHelper.continueSettling(true)) {
                    updater.postStateUpdate(updater.pendingState)
                } else if (sheet.state == 2) {
                    sheet.setStateInternal(updater.pendingState)
                }
            }
        }
    }
}
