/*
 * Builds one Main tab from the layout id in its arguments: newInstance stores the id, and
 * onCreateView inflates it through data binding and wires listeners by the binding class it gets
 * back. On the remote layout every image or text leaf gets a debounced search click, and on the
 * cast layout the two containers open the photo and video lists. Any other layout comes back with
 * no listeners.
 */
package app.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentCastBinding
import app.databinding.FragmentRemoteBinding
import app.util.DebouncedClickListener
import app.util.SearchDeviceClick
import base.BaseFragment
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListVideoActivity

/** One tab page of Main, on the layout it is given: remote keys open the TV search, the more page opens the photo and video lists. */
class MainFragment : BaseFragment() {
    var loaded = false
    val prefs get() = appPrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was made without newInstance.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, requireArguments().getInt(LAYOUT), null, false)
        if (binding is FragmentRemoteBinding) {
            // No TV is connected yet, so every key leads to the search first.
            onEachKey(binding.root) { it.setOnClickListener(DebouncedClickListener(1000, SearchDeviceClick(requireActivity(), it, {}, true))) }
        } else if (binding is FragmentCastBinding) {
            binding.topContainer.setOnClickListener { startActivity(Intent(requireContext(), ListPhotoActivity::class.java)) }
            binding.bottomContainer.setOnClickListener { startActivity(Intent(requireContext(), ListVideoActivity::class.java)) }
        }
        return binding.root
    }

    private fun onEachKey(view: View, action: (View) -> Unit) {
        // Walks the tree depth-first. A group never gets the action itself, only its image and
        // text leaves do; buttons count too, since Button extends TextView and ImageButton extends
        // ImageView.
        if (view is ViewGroup) view.children.forEach { onEachKey(it, action) } else if (view is ImageView || view is TextView) action(view)
    }

    companion object {
        const val LAYOUT = "LAYOUT"

        fun newInstance(layout: Int) = MainFragment().apply { arguments = bundleOf(LAYOUT to layout) }
    }
}
