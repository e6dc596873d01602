/*
 * Holds a question row's view binding and the adapter that created it.
 */
package app.question

import androidx.recyclerview.widget.RecyclerView

import app.installation.ItemQuestionBinding

class QuestionViewHolder(val owner: QuestionAdapter, val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)
