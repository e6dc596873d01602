/*
 * Routes the events of one ad listener to one of several consumers, chosen by the integer kind
 * given at construction and compared against the constants in the companion object. Each event
 * method switches on kind and casts target to the type that kind expects. It then logs analytics,
 * forwards to a wrapped listener, updates a preloader's queue and counters, or moves the intro
 * screen on. A kind with no branch in a given event method makes that event a no-op, and a target
 * of the wrong type for its kind throws ClassCastException when the event arrives.
 */
package app.ads3

import android.app.Activity
import android.util.Log
import android.view.View
import app.adcache.AdCache
import app.adcallbacks.LoadCallback
import app.admodel.LoadedAd
import app.admodel.NativeAdItem
import databinding.ActivityOnBoardingBinding as ActivityIntroBinding
import nativead.NativeAdHelper
import androidx.lifecycle.lifecycleScope
import app.preload.NativeAdPreloader
import app.preload.PreloadFinished
import app.preload.PreloadedAd
import app.util.AnalyticsLogger
import com.ads.control.AdsError
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity
import kotlinx.coroutines.launch

/**
 * target is typed Any so that one class can serve every consumer; kind decides both which events
 * are handled and which cast is applied to target.
 */
class AdEventRouter(

    private val target: Any,
    private val kind: Int

) : AdListener() {

    /**
     * The values are only branch selectors compared inside the when blocks, so each must stay
     * distinct.
     */
    companion object {

        const val NATIVE_PRIORITY_REPEAT_COUNT = 0

        const val NATIVE_PRIORITY_CALLBACK = 1

        const val NATIVE_REPEAT_COUNT = 2

        const val REPEAT_NATIVE_OPEN = 3

        const val NATIVE_OPEN_REPEAT_COUNT = 4
        const val NATIVE_THEO_DOI = 5
        const val NATIVE_ONBOARD = 6
        const val REPEAT_NATIVE_INTRO_HD2 = 7

    }

    override fun onAdFailedToLoad(adError: AdsError) {

        when (kind) {

            REPEAT_NATIVE_INTRO_HD2 -> {
                // On a failed load for this kind, a new request goes through the shared AdManager
                // with target as the Activity; the matching onAdLoaded branch stores the result in
                // AdCache.
                val adManager =
                    AdManager.getInstance()
                adManager.loadAd(
                    target as Activity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    LoadCallback(6)
                )
            }

            NATIVE_REPEAT_COUNT -> {
                AdManager.getInstance().isShowMessageTester()
                val helper = target as NativeAdHelper
                Log.v("NativeAdHelper", "onAdFailedToLoad : ${helper.adUnit.id}")
                // If the helper is no longer active, nothing is changed on screen and the failure
                // is reported as ignored.
                if (helper.isActive.get()) {
                    // No ad is shown yet: handle the empty state on the owner's lifecycle scope.
                    if (helper.currentNativeAd == null) {
                        helper.lifecycleOwner.lifecycleScope.launch {
                            helper.hideNativeAdLayout()
                        }
                    }
                    // This call runs right after the coroutine is launched, so the request is
                    // reported finished before the layout is actually hidden.
                    helper.onRequestFinished("onAdFailedToLoad")
                } else {
                    helper.onRequestIgnored("onAdFailedToLoad")
                }
            }

            REPEAT_NATIVE_OPEN -> {
                val holder = target as NativeAdPreloader
                // The <= guard stops counting past requestCount, and && short-circuits, so
                // completedCount is incremented only when the guard passes. Example: with
                // requestCount 3 and completedCount 2, the count becomes 3, equal, so
                // PreloadFinished is emitted and isLoading cleared. If completedCount is already
                // 4, nothing changes.
                if (
                    holder.completedCount.get() <= holder.requestCount.get() &&
                    holder.completedCount.incrementAndGet() == holder.requestCount.get()
                ) {
                    holder.onEvent(PreloadFinished)
                    holder.isLoading.set(false)
                }
            }

            // Both priority kinds log and then pass the error unchanged to the holder's listener;
            // they differ only in the log text.
            NATIVE_PRIORITY_REPEAT_COUNT -> {
                Log.e(
                    "AzAds",
                    "onAdFailedToLoad: loadNativePriorityAlternate normal - ${adError.message}"
                )
                (target as AdLoaderHolder).listener.onAdFailedToLoad(adError)
            }

            NATIVE_PRIORITY_CALLBACK -> {
                Log.e(
                    "AzAds",
                    "onAdFailedToLoad: loadNativePriorityAlternateNew normal - ${adError.message}"
                )
                (target as AdLoaderHolder).listener.onAdFailedToLoad(adError)
            }

            // A failed load on this kind skips the ad and navigates on from the intro screen.
            NATIVE_OPEN_REPEAT_COUNT -> {
                val activity = target as IntroActivity
                activity.navigateToMain()
            }

        }
    }

    override fun onAdImpression() {

        when (kind) {

            NATIVE_REPEAT_COUNT -> {
                Log.v(
                    "NativeAdHelper",
                    "onAdImpression : ${(target as NativeAdHelper).adUnit.id}"
                )
            }


            NATIVE_ONBOARD -> {
                // Pages 0 to 3 each map to one view event; any other page logs nothing.
                when ((target as IntroActivity).currentPage()) {
                    0 -> AnalyticsLogger.logEventByName("onboard2_native_view")
                    1 -> AnalyticsLogger.logEventByName("onboard3_native_view")
                    2 -> AnalyticsLogger.logEventByName("onboard5_native_view")
                    3 -> AnalyticsLogger.logEventByName("onboard6_native_view")
                }
            }

            NATIVE_OPEN_REPEAT_COUNT -> {
                val activity = target as IntroActivity
                val adFrame =
                    (activity.dataBinding as ActivityIntroBinding).nativeAdFrame
                // The skip button sits inside the ad layout, so its listener is attached only when
                // the impression fires; the safe call leaves it unwired if no such view exists.
                val btnSkip = adFrame.findViewById<View>(R.id.btnSkip)
                btnSkip?.setOnClickListener {
                    activity.navigateToMain()
                }
            }

            NATIVE_PRIORITY_REPEAT_COUNT -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternate normal")
                (target as AdLoaderHolder).listener.onAdImpression()
            }

            NATIVE_PRIORITY_CALLBACK -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternateNew normal")
                (target as AdLoaderHolder).listener.onAdImpression()
            }

            NATIVE_THEO_DOI -> {
                val activity = target as LanguageDupActivity
                // fromSetting selects which of the two view events is logged.
                if (activity.fromSetting) {
                    AnalyticsLogger.logEventByName("language2_setting_native_view")
                } else {
                    AnalyticsLogger.logEventByName("language2_ad_native_view")
                }
            }
        }
    }

    override fun onAdClicked() {
        when (kind) {

            NATIVE_ONBOARD -> {
                // This uses the same page mapping as onAdImpression, but with click events, and
                // other pages again log nothing.
                when ((target as IntroActivity).currentPage()) {
                    0 -> AnalyticsLogger.logEventByName("onboard2_native_click")
                    1 -> AnalyticsLogger.logEventByName("onboard3_native_click")
                    2 -> AnalyticsLogger.logEventByName("onboard5_native_click")
                    3 -> AnalyticsLogger.logEventByName("onboard6_native_click")
                }
            }

            NATIVE_PRIORITY_REPEAT_COUNT -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternate normal")
                (target as AdLoaderHolder).listener.onAdClicked()
            }

            NATIVE_PRIORITY_CALLBACK -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternateNew normal")
                (target as AdLoaderHolder).listener.onAdClicked()
            }

            NATIVE_THEO_DOI -> {
                val activity = target as LanguageDupActivity
                if (activity.fromSetting) {
                    AnalyticsLogger.logEventByName("language2_setting_native_click")
                } else {
                    AnalyticsLogger.logEventByName("language2_ad_native_click")
                }
            }
        }
    }

    override fun onAdFailedToShow(adError: AdsError) {

        when (kind) {
            // A failed show is handled like a failed load, so the intro screen still navigates on.
            NATIVE_OPEN_REPEAT_COUNT -> {
                val activity = target as IntroActivity
                activity.navigateToMain()
            }


        }
    }

    override fun onAdLoaded(ad: LoadedAd) {
        when (kind) {
            REPEAT_NATIVE_INTRO_HD2 -> {
                // The ad requested by the retry in onAdFailedToLoad for this kind is published to
                // AdCache, and the loading flag is cleared.
                AdCache.cachedAd = ad
                AdCache.isLoading = false

            }

        }
    }

    override fun onNativeAdUpdated(nativeAd: NativeAdItem) {

        when (kind) {
            REPEAT_NATIVE_OPEN -> {
                val holder = target as NativeAdPreloader
                if (
                    holder.completedCount.get() <= holder.requestCount.get()
                ) {
                    // Updated ads go to the front of the queue, while onNativeAdLoaded appends new
                    // ones to the back.
                    holder.adQueue.addFirst(nativeAd)
                    holder.onQueueChanged()
                    holder.onEvent(PreloadedAd(nativeAd))
                    // Each delivered ad counts once toward requestCount. The ad that makes
                    // completedCount equal requestCount also emits PreloadFinished and clears
                    // isLoading.
                    if (holder.completedCount.incrementAndGet() == holder.requestCount.get()) {
                        holder.onEvent(PreloadFinished)
                        holder.isLoading.set(false)
                    }
                }
            }

        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAdItem) {

        when (kind) {

            NATIVE_REPEAT_COUNT -> {
                val helper = target as NativeAdHelper
                if (helper.isActive.get()) {
                    // Only an active helper receives the ad; otherwise the ad is not attached and
                    // the request is reported as ignored.
                    NativeAdHelper.attachNativeAd(helper, nativeAd)
                    helper.onRequestFinished("onNativeAdLoaded")
                } else {
                    helper.onRequestIgnored("onNativeAdLoaded")
                }
            }

            NATIVE_PRIORITY_REPEAT_COUNT -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternate normal")
                (target as AdLoaderHolder).listener.onNativeAdLoaded(nativeAd)
            }

            NATIVE_PRIORITY_CALLBACK -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternateNew normal")
                (target as AdLoaderHolder).listener.onNativeAdLoaded(nativeAd)
            }

            REPEAT_NATIVE_OPEN -> {
                val holder = target as NativeAdPreloader
                // The guard and counter logic match the failure branch, so failures and successes
                // together advance completedCount toward requestCount.
                if (
                    holder.completedCount.get() <= holder.requestCount.get()
                ) {
                    holder.adQueue.addLast(nativeAd)
                    holder.onQueueChanged()
                    holder.onEvent(PreloadedAd(nativeAd))
                    if (holder.completedCount.incrementAndGet() == holder.requestCount.get()) {
                        holder.onEvent(PreloadFinished)
                        holder.isLoading.set(false)
                    }
                }
            }
        }

    }
}
