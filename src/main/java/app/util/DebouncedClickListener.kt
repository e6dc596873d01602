package app.util

import android.view.View

class DebouncedClickListener(val DELAY_MS: Long, private val onClick: (View) -> Unit) :
    View.OnClickListener {
    private var previousClickTimestamp: Long = -1L

    // Forwards the click only if DELAY_MS has passed since the previous click.
    private fun handleClick(v: View) {
        val currentTimestamp = System.currentTimeMillis()
        if (previousClickTimestamp == -1L || currentTimestamp >= previousClickTimestamp + DELAY_MS) {
            onClick.invoke(v)
        }
        // This runs even when the click is dropped, so a burst of quick taps keeps pushing the
        // next allowed click further back.
        previousClickTimestamp = currentTimestamp
    }

    override fun onClick(v: View) {
        handleClick(v)
    }
}
