/*
 * Shows questions in a RecyclerView, binding each QuestionItem's title text and selected state
 * onto its row. Clicking a row builds a new list with that question's selection flipped and
 * submits it, so the diff callback decides which rows change. Every entry in the list must be a
 * QuestionItem.
 */
package app.question

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.installation.ItemQuestionBinding

import diff.ItemDiffCallback

import extensions.onClick

class QuestionAdapter(val onItemClickListener: QuestionClickHandler) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        @JvmField
        val diffCallback = ItemDiffCallback(0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates QuestionViewHolder
        // instances.
        val binding = holder as QuestionViewHolder

        val item = currentList[position] as QuestionItem
        binding.binding.questionText.text =
            binding.binding.root.context.getString(item.titleRes)
        binding.binding.questionText.isSelected = item.selected
        binding.binding.root.isSelected = item.selected

        binding.binding.root.onClick {
            val owner = binding.owner
            // The toggle reads and resubmits the activity's questionAdapter list, reached through
            // the click handler, not this adapter's own list.
            val activity = owner.onItemClickListener.activity
            // Toggle the selection of the clicked question and resubmit the list
            val currentList = activity.questionAdapter.currentList
            // Entries are matched by titleRes, so every entry with that title flips, and all other
            // entries are kept as the same instances.
            val updated = currentList.map { entry ->
                val question = entry as QuestionItem
                if (question.titleRes == item.titleRes) {
                    QuestionItem(question.titleRes, !question.selected)
                } else {
                    question
                }
            }
            activity.questionAdapter.submitList(updated)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        QuestionViewHolder(
            this,
            ItemQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
