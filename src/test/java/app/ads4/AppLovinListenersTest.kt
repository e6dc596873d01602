/*
 * Drives the MAX listener classes with one ad and one error and checks two outputs: what each
 * listener relays to its handler, collected in order in heard, and what it records in
 * AdRevenueTracker's clicks and revenues lists. Click records are pairs of the application context
 * and the ad's unit id, and revenue records are triples whose last value is a code chosen by the
 * listener. Those lists belong to AdRevenueTracker rather than to a test instance, so they are
 * emptied before each test.
 */
package app.ads4

import adcallback.AdEventCallback
import app.ads2.RewardEarnedListener
import adevents.RewardCallbackAdapter
import adcallback.RewardCallback
import bannerui.BannerAdHandler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import handlers.NativeAdHandler
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reward.EarnedReward
import tracking.AdRevenueTracker

@RunWith(RobolectricTestRunner::class)
class AppLovinListenersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The expected click pairs carry this same application context.
     */
    private val manager = SplashAdManager().apply { context = this@AppLovinListenersTest.context }
    /**
     * Only the unit id is given, and "unit-1" is the value the click pairs must show.
     */
    private val ad = object : MaxAd {
        override fun getAdUnitId() = "unit-1"
    }
    private val error = object : MaxError {
        override fun getMessage() = "no fill"
        override fun getCode() = 204
    }
    /**
     * JUnit builds a new test instance for each test, so this starts empty in each; the second
     * test also clears it between its two listeners.
     */
    private val heard = mutableListOf<Any>()

    // records each MAX event it hears, as the name or the value handed on
    private inner class Recorder : NativeAdHandler {
        override fun onClicked() { heard += "clicked" }
        override fun onLoadError(error: MaxError) { heard += error }
        override fun onNativeLoaded(view: MaxNativeAdView, ad: MaxAd) { heard += view; heard += ad }
        // Display errors are stored as a prefixed message so they can be told apart from load
        // errors, which are stored as the MaxError itself.
        override fun onDisplayError(error: MaxError) { heard += "display:" + error.message }
        override fun onAdClosed() { heard += "closed" }
        override fun onLoaded() { heard += "loaded" }
        override fun onRewarded(reward: MaxReward) { heard += reward }
    }

    @Before
    fun clearTracker() {
        AdRevenueTracker.clicks.clear()
        AdRevenueTracker.revenues.clear()
    }

    @Test
    fun bannerListenerRelaysToItsHandlerAndTracksClicks() {
        val adView = MaxAdView(context)
        val listener = BannerAdListener(manager, object : BannerAdHandler {
            override fun onClick() { heard += "click" }
            override fun onDisplayed() { heard += "displayed" }
            override fun onLoadFailed(error: LoadAdError) { heard += "failed:" + error.message }
            override fun onLoaded(adView: MaxAdView) { heard += adView }
        }, adView)
        listener.onAdClicked(ad)
        listener.onAdDisplayed(ad)
        listener.onAdLoadFailed("unit-1", error)
        listener.onAdLoaded(ad)
        // The loaded callback hands on the MaxAdView given at construction, not the MaxAd, and the
        // load failure reaches the handler as a LoadAdError that keeps the message "no fill".
        assertEquals(listOf("click", "displayed", "failed:no fill", adView), heard)
        assertEquals(listOf(Pair(context, "unit-1")), AdRevenueTracker.clicks)
        // without a handler the click is still tracked
        BannerAdListener(manager, null, adView).onAdClicked(ad)
        assertEquals(2, AdRevenueTracker.clicks.size)
    }

    @Test
    fun nativeAndRewardedListenersRelayToTheirCallbackAndTrackClicks() {
        val view = MaxNativeAdView(context)
        val native = NativeAdViewListener(manager, Recorder())
        native.onNativeAdClicked(ad)
        native.onNativeAdLoadFailed("unit-1", error)
        native.onNativeAdLoaded(view, ad)
        assertEquals(listOf("clicked", error, view, ad), heard)

        heard.clear()
        val reward = object : MaxReward {}
        val rewarded = RewardedAdListener(manager, Recorder(), 0)
        rewarded.onAdClicked(ad)
        rewarded.onAdDisplayed(ad)
        rewarded.onAdDisplayFailed(ad, error)
        rewarded.onAdLoadFailed("unit-1", error)
        rewarded.onAdLoaded(ad)
        rewarded.onUserRewarded(ad, reward)
        rewarded.onAdHidden(ad)
        // Seven calls yield six entries: onAdDisplayed relays nothing here, and the reward object
        // is passed on unchanged.
        assertEquals(listOf("clicked", "display:no fill", error, "loaded", reward, "closed"), heard)
        // Two pairs, because the native click above and the rewarded click both land in the list
        // that heard.clear() leaves alone.
        assertEquals(List(2) { Pair(context, "unit-1") }, AdRevenueTracker.clicks)
    }

    @Test
    fun revenueListenersRecordThePaidAdWithTheirCode() {
        // Worked mapping: variants 0, 1 and 7 record codes 3, 1 and 4 with the null activity, and
        // the context listener records code 2 with its context, all in call order.
        for (variant in listOf(0, 1, 7)) ActivityRevenueListener(null, variant).onAdRevenuePaid(ad)
        ContextRevenueListener(context).onAdRevenuePaid(ad)
        assertEquals(
            listOf(Triple(null, ad, 3), Triple(null, ad, 1), Triple(null, ad, 4), Triple(context, ad, 2)),
            AdRevenueTracker.revenues
        )
    }

    @Test
    fun rewardListenerHandsTheRewardOnWrapped() {
        val item = object : RewardItem {}
        val rewards = mutableListOf<EarnedReward>()
        val adapter = RewardCallbackAdapter(object : RewardCallback() {
            override fun onRewardEarned(reward: EarnedReward) { rewards += reward }
        })
        // Both variants wrap the same RewardItem and hand it to the adapter's callback, so two
        // rewards arrive holding it.
        RewardEarnedListener(adapter, 0).onUserEarnedReward(item)
        RewardEarnedListener(adapter, 1).onUserEarnedReward(item)
        assertEquals(listOf(item, item), rewards.map { it.rewardItem })
    }
}
