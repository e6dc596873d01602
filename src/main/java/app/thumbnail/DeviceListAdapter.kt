package app.thumbnail

import android.content.Context
import android.support.v4.media.session.a_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.OnClickItemListener
import layouts.ItemDeviceBinding

class DeviceListAdapter(
    private val context: Context,
    onClickItemListener: OnClickItemListener
) : RecyclerView.Adapter<BindingViewHolder>() {

    var onItemClick : ((Any) -> Unit) ?= null
    private val items :ArrayList<Any> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The device item type is not available, so binding any entry fails.
        a_2.u(items[position])
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(binding)
    }
}
