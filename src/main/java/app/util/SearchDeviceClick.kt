/*
 * A click handler that opens SearchDeviceActivity from the context of view, after
 * Formatter2.applyLanguage has run on that context. With flag set, the start is wrapped in
 * ActivityActions.proceed and is skipped entirely when activity is null. With flag clear, the
 * activity starts at once.
 */
package app.util

import actions.ActivityActions
import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity

class SearchDeviceClick(
    private val activity: Activity?,
    private val view: View,
    private val listener: (() -> Unit),
    private val flag: Boolean
) : (View) -> Unit {
    override fun invoke(it: View) {
        Formatter2.applyLanguage(view.context)
        if (flag) {
            if (activity != null) {
                ActivityActions.proceed(activity) {
                    view.context.startActivity(
                        Intent(
                            view.context,
                            SearchDeviceActivity::class.java
                        )
                    )
                }
            }
        } else {
            view.context.startActivity(
                Intent(
                    view.context,
                    SearchDeviceActivity::class.java
                )
            )
        }
    }
}
