/*
 * Handles two kinds of work, chosen by the integer kind, on a receiver cast to match that kind.
 * invokeAds marks the host screen as having an ad when either state is AdLoaded. If either state
 * is AdFailed and the host still has none, it asks AdsHelper to load a native ad with the host's
 * preference flags. emitTransformed runs the receiver as a suspend function on incoming values and
 * emits the result to the collector.
 */
package app.language

import app.ads.AdsHelper
import app.adstate.AdFailed
import app.adstate.AdLoaded
import app.adstate.AdState
import app.main.MainFragment
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import kotlinx.coroutines.flow.FlowCollector

// Kinds 0 and 1 react to a pair of ad states; kind 2 maps a single value and
// any other kind combines two values before emitting the result.
class AdLoadContinuation(
    private val kind: Int,
    private val receiver: Any
) {

    /**
     * The ready flag is set before the failure check, so (AdLoaded, AdFailed) sets it to true and
     * no native ad load is requested.
     */
    fun invokeAds(first: AdState, second: AdState) {
        if (kind == 0) {
            // For kind 0 the receiver must be a LanguageActivity, or this cast throws
            // ClassCastException.
            val activity = receiver as LanguageActivity
            if (first is AdLoaded || second is AdLoaded) {
                activity.isReady = true
            }
            if (first is AdFailed || second is AdFailed) {
                if (!activity.isReady) {
                    val prefs = activity.appPreferences
                    val n021 = prefs.isEnableN021()
                    AdsHelper.loadNativeAd(activity, "YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2", prefs.isEnableN015(), n021, 0, 96)
                }
            }
        } else {
            // Every kind other than 0 reaches this branch, so the receiver must be a MainFragment.
            val fragment = receiver as MainFragment
            if (first is AdLoaded || second is AdLoaded) {
                fragment.loaded = true
            }
            if (first is AdFailed || second is AdFailed) {
                if (!fragment.loaded) {
                    // requireActivity throws if the fragment is not attached when a failure
                    // arrives.
                    val host = fragment.requireActivity()
                    val prefs = fragment.prefs
                    val n025 = prefs.isEnableN025()
                    val n024 = prefs.isEnableN024()
                    AdsHelper.loadNativeAd(host, "YOUR_AD_UNIT_ID_3", "YOUR_AD_UNIT_ID_4", n024, n025, R.layout.ads_native_bottom_navigation_no_view, 64)
                }
            }
        }
    }

    suspend fun emitTransformed(collector: FlowCollector<Any?>, value: Any?) {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            val transform = receiver as suspend (Any?) -> Any?
            collector.emit(transform(value))
        } else {
            @Suppress("UNCHECKED_CAST")
            val args = value as Array<Any?>
            @Suppress("UNCHECKED_CAST")
            val transform = receiver as suspend (Any?, Any?) -> Any?
            collector.emit(transform(args[0], args[1]))
        }
    }
}
