package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity

/** Back on Main asks before leaving. */
class O_2(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = MainActivity.showExitDialog(activity)
}
