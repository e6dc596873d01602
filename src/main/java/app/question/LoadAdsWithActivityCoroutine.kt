package app.question

import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun loadAdsWithActivityCoroutine(activity: QuestionActivity) {
    // Ad loading runs while the activity is started, in the scope repeatOnLifecycle gives.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadAdsCoroutine(this, activity)
    }
}
