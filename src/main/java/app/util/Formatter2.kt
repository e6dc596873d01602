package app.util

import android.view.View

/** View and text helpers the screens and listeners share. */
object Formatter2 {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    // The sort popups mark the chosen row by showing its check mark.
    fun showSelected(view: View) = show(view)
}
