package actions

import android.view.View
import androidx.fragment.app.Fragment
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity

/** The app's click actions, by type: 20 is the last intro page's explore button, which leaves for Main. */
class ClickActions(private val target: Any, private val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any other type does nothing; for 20 the target must be a fragment attached to an
        // IntroActivity, or the casts throw.
        if (type == 20) ((target as Fragment).requireActivity() as IntroActivity).navigateToMain()
    }
}
