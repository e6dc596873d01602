package listeners

import android.view.View
import app.language.LanguageAdapter
import app.thumbnail.ThumbnailAdapter

/**
 * A list row's click, by type: 1 selects and shows a cast-screen thumbnail, 3 marks a language row
 * and hands its language on.
 */
class ItemClickListener(private val position: Int, private val type: Int, private val adapter: Any) : View.OnClickListener {
    /**
     * position is fixed when the listener is built. Types other than 1 and 3 do nothing.
     */
    override fun onClick(v: View) {
        when (type) {
            1 -> with(adapter as ThumbnailAdapter) {
                // Selected first: the photo callback reads selectedPosition, not its argument.
                selectedPosition = position
                notifyDataSetChanged()
                onItemClick.invoke(position)
            }

            3 -> with(adapter as LanguageAdapter) {
                // Stored before notifyDataSetChanged, so the rows redraw with the new mark. Then
                // the language at that position is handed on.
                savedPosition = position
                notifyDataSetChanged()
                onLanguageSelected(languages[position])
            }
        }
    }
}
