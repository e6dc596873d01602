package app.language

import adrequest.NewAdRequest
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity
import kotlinx.coroutines.CoroutineScope

/** Asks the second language screen's native helper for an ad while the screen is started. */
class DupNativeAdLoader(private val activity: LanguageDupActivity, c: Nothing?) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither the scope nor c is read; this only forwards NewAdRequest to the helper.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.secondaryNativeHelper.requestAds(NewAdRequest)
}
