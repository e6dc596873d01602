package base

import androidx.fragment.app.Fragment
import app.util.AppPreferences

/** The preferences for fragments; each subclass inflates its own view. */
open class BaseFragment : Fragment() {
    /**
     * Valid only after a BaseActivity's onCreate has set the shared instance.
     */
    val appPrefs: AppPreferences get() = AppPreferences.getInstance()
}
