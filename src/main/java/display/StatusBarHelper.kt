package display

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarHelper {
    /** A white status bar with dark icons, like the screens under it. */
    fun apply(activity: Activity) {
        // A white bar with a light appearance, so the system draws dark icons that stay visible on
        // white.
        activity.window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
