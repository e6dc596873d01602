/*
 * Delegates window setup to StatusBarHelper.apply, which sets a white status bar with dark icons.
 */
package display

import android.app.Activity

object WindowHelper {
    fun configure(activity: Activity) = StatusBarHelper.apply(activity)
}
