/*
 * Kotlin shorthand that routes a view's clicks through ViewClicks.setOnSafeClick.
 */
package extensions

import android.view.View
import ui.ViewClicks

fun View.onClick(block: (View) -> Unit) = ViewClicks.setOnSafeClick(this, block)
