// Stand-in for androidx.core's accessibility node provider bridge: forwards to the holder's node lookups and actions.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.tracking.MultiTypeHolder

/**
 * Text searches are not forwarded, unlike androidx.core's bridge.
 */
open class NodeProviderLegacy(val holder: MultiTypeHolder) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        holder.findStateByIndex(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = holder.getStateAt(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        holder.handleCommand(virtualViewId, action, arguments)
}
