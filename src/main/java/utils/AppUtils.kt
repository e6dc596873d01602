/*
 * Shared UI helpers: the six selectable languages, each with a code, a native name and a flag
 * drawable, plus shortcuts that show a view or pair a Lottie animation's show and hide with its
 * play and cancel.
 */
package utils

import android.view.View
import app.util.Formatter2
import com.airbnb.lottie.LottieAnimationView
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.model.Language

object AppUtils {
    val languages = listOf(
        Language("en", "English", R.drawable.flag_en),
        Language("es", "Español", R.drawable.flag_es),
        Language("fr", "Français", R.drawable.flag_fr),
        Language("de", "Deutsch", R.drawable.flag_de),
        Language("pt", "Português", R.drawable.flag_pt),
        Language("hi", "हिन्दी", R.drawable.flag_hi)
    )

    fun visible(view: View) = Formatter2.show(view)

    fun playAnimation(view: LottieAnimationView) {
        Formatter2.show(view)
        view.playAnimation()
    }

    /**
     * Cancelling before hiding leaves no animation running on a hidden view.
     */
    fun stopAnimation(view: LottieAnimationView) {
        view.cancelAnimation()
        Formatter2.hide(view)
    }
}
