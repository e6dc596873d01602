/*
 * Acts as a no-argument factory for the question screen. Invoking it returns either a native ad
 * view built from the activity's ad flags or a new QuestionAdapter whose click handler is bound to
 * the activity.
 */
package app.question

import adview.ViewState

import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity

import config.AppConfig

import helpers.createNativeAd

// kind 0 builds the native ad; any other kind builds the question adapter
class ResourceProvider(val activity: QuestionActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val secondaryEnabled = activity.adsPreferences.isSecondaryEnabled()
                val primaryEnabled = activity.adsPreferences.isPrimaryEnabled()
                // The large native layout is passed only when AppConfig asks for it; otherwise
                // createNativeAd gets null.
                val integer = if (AppConfig.shouldUseLargeNative()) {
                    R.layout.item_native_large
                } else {
                    null
                }
                // Unit ids and enabled flags go in secondary-then-primary order, and the activity
                // is passed twice.
                val b = createNativeAd(
                    activity,
                    "ca-app-pub-0000000000000000/2222222222",
                    secondaryEnabled,
                    R.layout.custom_native_question_es_language,
                    "ca-app-pub-0000000000000000/1111111111",
                    primaryEnabled,
                    activity,
                    integer,
                    64
                )
                // The ad view is returned hidden.
                b.viewState = ViewState.INVISIBLE
                b
            }

            else -> {
                QuestionAdapter(QuestionClickHandler(activity))
            }
        }
    }
}
