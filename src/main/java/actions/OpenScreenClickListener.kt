package actions

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalvevel.remotecontrol.universal.remote.ui.main.SettingActivity

/** The app's click listener by type: 14 opens Settings from the given activity. */
class OpenScreenClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Other types do nothing; for 14 the target must be an Activity, or the cast throws.
        if (type == 14) (target as Activity).run { startActivity(Intent(this, SettingActivity::class.java)) }
    }
}
