package app.thumbnail

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import listitems.ListItemBinding

/**
 * Exposes the binding so loadText can set the count text. The root must be a ConstraintLayout.
 */
class ConstraintViewHolder
    (
    val binding: ListItemBinding
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
