/*
 * Shows discovered devices as rows with their names and forwards a tapped device to the listener
 * given at construction.
 */
package app.thumbnail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.OnClickItemListener
import discovery.Device
import layouts.ItemDeviceBinding

class DeviceListAdapter(
    private val context: Context,
    private val onClickItemListener: OnClickItemListener
) : RecyclerView.Adapter<BindingViewHolder>() {

    var onItemClick : ((Any) -> Unit) ?= null
    /**
     * Callers fill items directly; every element must be a Device, since binding casts it.
     */
    val items :ArrayList<Any> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val device = items[position] as Device
        holder.binding.tvName.text = device.name
        // The listener is set again on every bind, so a recycled row reports the device it
        // currently shows.
        holder.itemView.setOnClickListener { onClickItemListener.onClickItem(device) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(binding)
    }
}
