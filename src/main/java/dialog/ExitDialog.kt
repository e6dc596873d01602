/*
 * Inflates dialog_exit and wires its two buttons to the two callback properties, which the caller
 * sets before showing the dialog.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalvevel.remotecontrol.universal.remote.R

/** Asks before leaving Main: Exit or Settings, each closing the dialog. */
class ExitDialog : DialogFragment() {
    /**
     * The default is a no-op, so a button whose callback was never set just closes the dialog.
     */
    var onBackPressed: () -> Unit = {}
    var onSettingPressed: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_exit, container, false).apply {
            // The callback runs before dismiss, while the fragment is still attached.
            findViewById<View>(R.id.btnExit).setOnClickListener { onBackPressed(); dismiss() }
            findViewById<View>(R.id.btnSetting).setOnClickListener { onSettingPressed(); dismiss() }
        }
}
