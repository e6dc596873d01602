package dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.thumbnail.ClickHandler
import com.zalvevel.remotecontrol.universal.remote.R

/** Tells the user to join a Wi-Fi network; its button opens the system Wi-Fi settings. */
class WifiDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The whole content is one Button built in code, with no layout file.
        val dialog = Dialog(requireContext())
        dialog.setTitle(R.string.search_no_wifi)
        dialog.setContentView(Button(requireContext()).apply {
            setText(R.string.open_wifi_settings)
            setOnClickListener(ClickHandler(3, this@WifiDialogFragment, dialog))
        })
        return dialog
    }
}
