/*
 * Takes a cached native ad for the onboarding layout and shows it, or else falls back to a reload
 * or a no-ad view. The lookups go in order: the first unit, then the second, then takeAny over two
 * more units. Each lookup is gated by its own preference, and each pass ends by setting
 * fragment.shown.
 */
package app.onboarding.ads

import adrequest.ReloadNativeAd
import adrequest.ShowNativeAd
import android.view.View
import kotlinx.coroutines.CoroutineScope
import nativecache.NativeAdCache

class NativeAdLoadCoroutine(
    private val fragment: OnboardingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adHelper = fragment.adHelper
        val auto = fragment.appPrefs.isNativePrimaryEnabled()
        val layout = fragment.layoutResId
        var nativeAd = NativeAdCache.take(
            layout,
            "ca-app-pub-0000000000000000/1111111111",
            auto
        )
        if (nativeAd == null) {
            nativeAd = NativeAdCache.take(
                layout,
                "ca-app-pub-0000000000000000/2222222222",
                fragment.appPrefs.isNativeSecondaryEnabled()
            )
        }
        if (nativeAd == null) {
            nativeAd = NativeAdCache.takeAny(
                "ca-app-pub-0000000000000000/3333333333",
                "ca-app-pub-0000000000000000/4444444444",
                fragment.appPrefs.isNativeMainEnabled(),
                layout,
                fragment.appPrefs.isNativeBackupEnabled()
            )
        }

        // On a hit, the ad container is made visible, the no-ad view is hidden, and the helper is
        // asked to show this ad.
        nativeAd?.apply {
            fragment.binding.flNativeAd.visibility = View.VISIBLE
            fragment.binding.ctlNoAd.visibility = View.INVISIBLE
            adHelper.request(ShowNativeAd(this))
        } ?: run {
            // After an earlier pass, a miss asks for a reload instead of switching views. On the
            // first pass, a miss shows ctlNoAd. Example: the fragment returns to STARTED after a
            // first pass without an ad, so ReloadNativeAd is requested.
            if (fragment.shown) {
                adHelper.request(ReloadNativeAd)
            } else {
                fragment.binding.flNativeAd.visibility = View.INVISIBLE
                fragment.binding.ctlNoAd.visibility = View.VISIBLE
            }
        }
        // Set after every pass, hit or miss, so only the first pass can show the no-ad view.
        fragment.shown = true
    }
}
