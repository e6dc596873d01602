/*
 * Reads whether native ads are enabled and opens the native ad state stream for two ad unit ids
 * with that flag. Each emitted state goes to a new LanguageAdsCoroutine, which gets the collecting
 * scope.
 */
package app.language

import ads.NativeAdRepository
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope

/** Follows the native ad state and hands every update to [LanguageAdsCoroutine]. */
class AdsLoadCoroutine(
    private val activity: LanguageActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activityLfo = activity
        val nativeEnabled = activityLfo.setup.isNativeEnabled()
        activityLfo.setup.nativeLayoutOption()
        val lfoAds = NativeAdRepository.observeNative(
            "YOUR_NATIVE_AD_UNIT_ID_1",
            "YOUR_NATIVE_AD_UNIT_ID_2", nativeEnabled
        )
        // collect suspends for as long as the stream runs, so cancelling the calling scope ends
        // collection.
        lfoAds.collect { LanguageAdsCoroutine(activityLfo, scope)(it) }
    }
}
