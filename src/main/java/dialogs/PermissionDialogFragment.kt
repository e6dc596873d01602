/*
 * Permission prompt built in code. showIfMissing checks the media permission that fits the running
 * API level and shows this fragment only when that permission is not granted. The dialog's single
 * button hands the fragment and the dialog to ClickHandler. settingsLauncher is registered to
 * start an activity for a result, and that result is ignored.
 */
package dialogs

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.thumbnail.ClickHandler
import com.zalvevel.remotecontrol.universal.remote.R

/** Asks for the media read permission; its button opens this app's settings page. */
class PermissionDialogFragment : DialogFragment() {
    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created,
     * which the activity result API requires.
     */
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

    companion object {
        /** Shows the dialog when the screen can't read its media (before API 33: external storage). */
        fun showIfMissing(activity: FragmentActivity, mediaPermission: String) {
            // From API 33 the caller's permission is checked. Below that, READ_EXTERNAL_STORAGE is
            // used whatever was passed; for example, on API 30 the argument is ignored.
            val permission = if (Build.VERSION.SDK_INT >= 33) mediaPermission else Manifest.permission.READ_EXTERNAL_STORAGE
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialogFragment().show(activity.supportFragmentManager, null)
            }
        }
    }
}
