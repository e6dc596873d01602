package ui

import android.view.View
import app.util.DebouncedClickListener

/**
 * Each setOnSafeClick call makes its own listener, so the delay window is never shared between
 * views.
 */
object ViewClicks {
    /** A click that ignores taps following the previous one within half a second. */
    fun setOnSafeClick(view: View, action: (View) -> Unit) = view.setOnClickListener(DebouncedClickListener(500, action))
}
