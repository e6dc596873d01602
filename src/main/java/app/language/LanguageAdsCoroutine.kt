/*
 * Turns one ad state into an update of the activity's nativeAdHolder. A cached ad is shown when
 * one exists; otherwise the holder either shows loading or is asked to load, depending on whether
 * an earlier call already ran.
 */
package app.language

import adstate.AdLoadState
import adstate.CompletedState
import adstate.LoadedState
import ads.NativeAdRepository
import android.util.Log
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope
import nativestate.NativeAdLoading
import nativestate.NativeAdReady

/** Shows the cached native ad for each new ad state, or asks for one when none is ready. */
class LanguageAdsCoroutine(
    private val activity: LanguageActivity,
    private val scope: CoroutineScope
) : suspend (AdLoadState) -> Unit {

    override suspend fun invoke(state: AdLoadState) {
        val lfoActivity = activity
        // Only LoadedState instances and the CompletedState object consult the cache; any other
        // state goes straight to the no-ad branch.
        val lfoAds = if (state is LoadedState || state == CompletedState) {
            NativeAdRepository.getCachedNative(
                "YOUR_NATIVE_AD_UNIT_ID_1",
                "YOUR_NATIVE_AD_UNIT_ID_2",
                lfoActivity.setup.isNativeEnabled(),
                R.layout.native_language,
                lfoActivity.setup.nativeLayoutOption()
            )
        } else {
            null
        }
        Log.d("LanguageNative", "initNative: " + lfoActivity.nativeRequested + " " + lfoAds)
        val adState = lfoActivity.nativeAdHolder
        if (lfoAds != null) {
            Log.d("LanguageNative", "Ready ads N017 N001")
            adState.value.updateState(NativeAdReady(lfoAds))
        } else {
            Log.d("LanguageNative", "load ads N017 N001")
            // The first state without an ad calls requestLoad. Every later one only shows loading,
            // because nativeRequested is set to true at the end of every call, whichever branch
            // ran.
            if (lfoActivity.nativeRequested) {
                adState.value.updateState(NativeAdLoading)
            } else {
                adState.value.requestLoad()
            }
        }
        lfoActivity.nativeRequested = true
    }
}
