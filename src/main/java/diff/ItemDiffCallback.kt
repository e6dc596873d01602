package diff

import androidx.recyclerview.widget.DiffUtil
import app.question.QuestionItem

/** Kind 0: question rows, the same row by text, unchanged when equal. */
class ItemDiffCallback(kind: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Both items are cast to QuestionItem, so any other item type throws. Rows count as the same
     * when their titleRes matches.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as QuestionItem).titleRes == (newItem as QuestionItem).titleRes

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
