package actions

import android.app.Activity

/**
 * Runs the block at once on the caller's thread; the activity argument is never read.
 */
object ActivityActions {
    /** Runs the step that leaves the activity; no ad is shown in front of it. */
    fun proceed(activity: Activity, block: () -> Unit) = block()
}
