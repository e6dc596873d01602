package app.question

import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity

import lifecyclesupport.runWithLifecycle

suspend fun loadAdsWithActivityCoroutine(activity: QuestionActivity) {
    // Ad loading runs in the scope runWithLifecycle ties to this activity.
    runWithLifecycle(activity) { scope ->
        loadAdsCoroutine(scope, activity)
    }
}
