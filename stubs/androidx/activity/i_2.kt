// Stand-in for a shortened tagged Runnable: tag 16 starts the TV-discovery providers of a DiscoveryManager;
// tag 20 is the bottom-sheet settle step of app.ui.sheet.SheetStateUpdater (Material's settling runnable).
package androidx.activity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import discovery.DiscoveryManager

class i_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            16 -> (target as DiscoveryManager).providers.forEach { it.start() }
            20 -> {
                // SheetStateUpdater is reached through its public members: it builds only with the whole app.
                val updater = target.javaClass
                updater.getField("updatePosted").setBoolean(target, false)
                val sheet = updater.getField("target").get(target) as BottomSheetBehavior<*>
                val pendingState = updater.getField("pendingState").getInt(target)
                if (sheet.dragHelper != null && sheet.dragHelper.continueSettling(true)) {
                    updater.getMethod("postStateUpdate", Int::class.javaPrimitiveType).invoke(target, pendingState)
                } else if (sheet.L == 2) {
                    sheet.C(pendingState)
                }
            }
        }
    }
}
