/*
 * Shows image thumbnails that Glide loads from string sources and outlines the one at
 * selectedPosition.
 */
package app.thumbnail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.CastPhotoCallback
import app.util.Formatter2
import com.bumptech.glide.Glide
import listeners.ItemClickListener
import views.ItemBinding

class ThumbnailAdapter(val context: Context,val onItemClick: CastPhotoCallback) : RecyclerView.Adapter<CardViewHolder>() {
    var items :ArrayList<String> = arrayListOf()
    /**
     * -1 means no thumbnail is selected, so every stroke is hidden.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // holder.adapter is this same adapter, because onCreateViewHolder passes this, so items
        // and selection come from one instance.
        val adapter = holder.adapter
        val item = adapter.items[position] as String
        Glide.with(adapter.context).load(item).into(holder.binding.image as AppCompatImageView)

        // Each bind sets the stroke either way, because a recycled holder keeps the visibility
        // from its previous position.
        if (adapter.selectedPosition == position) {
            Formatter2.show(holder.binding.viewStroke as View)
        } else {
            Formatter2.hide(holder.binding.viewStroke as View)
        }
        // The position is captured at bind time and passed to the click listener.
        holder.itemView.setOnClickListener(ItemClickListener(position,1,this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(this, binding)
    }
}
