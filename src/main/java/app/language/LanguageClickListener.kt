/*
 * Handles a tap on the language screen. A non-zero type writes the adapter's saved position to
 * preferences, stores that language's code, and opens the next screen before finishing this one.
 * Users coming from settings return to MainActivity. Everyone else goes to QuestionActivity, which
 * is told whether the choice changed.
 */
package app.language

import android.content.Intent
import android.view.View
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity
import app.util.AnalyticsLogger

/** Type 0 closes the screen; any other type saves the chosen language and moves on. */
class LanguageClickListener(val activity: LanguageActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (type != 0) {
            val setupAdapter = activity.setup
            var dirty = false
            val currentPos = setupAdapter.currentLanguagePosition()
            val languageAdapter = activity.adapter
            // The stored position is read and compared before putInt overwrites it. Example:
            // stored 2, picked 5 gives dirty true; picked 2 gives false.
            if (currentPos != languageAdapter.savedPosition) dirty = true
            setupAdapter.editor.putInt(
                "current_language_pos", languageAdapter.savedPosition
            )
            setupAdapter.editor.apply()
            val languageAdapter1 = activity.adapter
            setupAdapter.codeLanguageSelected =
                languageAdapter1.languages[languageAdapter1.savedPosition].code
            if (activity.fromSetting) {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                )
                activity.finish()
            } else {
                // Only the path outside settings logs complete_lfo and sets showLanguagePref.
                val logEventForScreen = "complete_lfo"
                AnalyticsLogger.logEventByName(logEventForScreen)
                setupAdapter.showLanguagePref = true
                activity.startActivity(
                    Intent(activity, QuestionActivity::class.java)
                        .putExtra("FROM_SETTING", activity.fromSetting)
                        .putExtra("IS_CHANGE", dirty)
                )
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }
}
