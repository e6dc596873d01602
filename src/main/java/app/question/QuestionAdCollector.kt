package app.question

import adrequest.NewAdRequest
import adrequest.ShowNativeAd
import adview.ViewState
import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Shows each preloaded native the flow gives on the question screen, or asks for a new one. */
class QuestionAdCollector(private val activity: QuestionActivity, scope: CoroutineScope, c: Nothing?) : FlowCollector<Any?> {
    /**
     * Runs once per emitted value, which either shows an ad or requests one, never both.
     */
    override suspend fun emit(value: Any?) {
        val helper = activity.nativeAdHelper
        // A null value means no preloaded ad, so a fresh request is made instead.
        if (value != null) {
            helper.viewState = ViewState.VISIBLE
            helper.request(ShowNativeAd(value))
        } else {
            helper.requestAds(NewAdRequest)
        }
    }
}
