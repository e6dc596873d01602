package app.thumbnail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util.Formatter2
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import listitems.ListItemBinding
import kotlin.jvm.functions.Function1

/**
 * The photo or video grid: each path shows its picture and its file size. A click hands the
 * position to onItemClick.
 */
class ThumbnailGridAdapter(
    val context: Context,
    isPhoto: Boolean,
    private val onItemClick: Function1<Any?, Unit>
) : RecyclerView.Adapter<ConstraintViewHolder>() {
    /**
     * Assigning a new list does not notify; callers follow it with applyFilter.
     */
    var items: ArrayList<String> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstraintViewHolder =
        ConstraintViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * context must be a LifecycleOwner, or the cast below throws.
     */
    override fun onBindViewHolder(holder: ConstraintViewHolder, position: Int) {
        val path = items[position]
        Glide.with(context).load(path).into(holder.binding.image)
        (context as LifecycleOwner).lifecycleScope.launch { loadText(holder, path) }
        // The position is captured at bind time; applyFilter rebinds every row, so after a sort it
        // still indexes the sorted items.
        holder.itemView.setOnClickListener { onItemClick(position) }
    }

    // type 1 date, 2 name, 3 size, in the order the cast screens load the same files.
    @SuppressLint("NotifyDataSetChanged")
    fun applyFilter(type: Int, desc: Boolean) {
        // Sorts in place, then redraws everything, since any position may have moved.
        Formatter2.sortMedia(items, type, desc)
        notifyDataSetChanged()
    }
}
