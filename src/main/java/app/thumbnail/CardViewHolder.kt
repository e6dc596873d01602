/*
 * Holds a thumbnail card's binding plus its adapter; the binding root must be a ConstraintLayout.
 */
package app.thumbnail

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ItemBinding

class CardViewHolder(val adapter: ThumbnailAdapter, val binding: ItemBinding) :  RecyclerView.ViewHolder(binding.root as ConstraintLayout)
