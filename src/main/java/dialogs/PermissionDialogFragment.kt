package dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import app.thumbnail.ClickHandler
import com.zalvevel.remotecontrol.universal.remote.R

/** Asks for the media read permission; its button opens this app's settings page. */
class PermissionDialogFragment : DialogFragment() {
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setTitle(R.string.permission_needed)
        dialog.setContentView(Button(requireContext()).apply {
            setText(R.string.open_settings)
            setOnClickListener(ClickHandler(2, this@PermissionDialogFragment, dialog))
        })
        return dialog
    }
}
