/*
 * Reads the primary ad flag, builds an ad flow from two unit ids with it, and suspends while a
 * QuestionAdCollector for the activity and scope collects it.
 */
package app.question

import ads.loadAdFlow

import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity

import kotlinx.coroutines.CoroutineScope as WorkScope


suspend fun loadAdsCoroutine(scope: WorkScope, activity: QuestionActivity) {
    val primaryEnabled = activity.adsPreferences.isPrimaryEnabled()
    activity.adsPreferences.isSecondaryEnabled()
    val adFlow = loadAdFlow(
        "ca-app-pub-0000000000000000/1111111111",
        "ca-app-pub-0000000000000000/2222222222",
        primaryEnabled
    )
    val collector = QuestionAdCollector(activity, scope, null)
    adFlow.collect(collector)
}
