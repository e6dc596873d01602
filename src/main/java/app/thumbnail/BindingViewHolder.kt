/*
 * Keeps a device row's binding; its root must be a LinearLayout or the cast throws.
 */
package app.thumbnail

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import layouts.ItemDeviceBinding

class BindingViewHolder(val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout)
