/*
 * Shows the onboarding screen with a native ad slot and a next button. onCreateView wires the ad
 * helper to the binding's views and starts the lifecycle-bound ad coroutine. It also starts
 * loading the onboarding ad when no primary ad is ready or loading. The helper, host activity and
 * binding are built lazily by OnboardingLazyProvider, chosen by index. onDestroy drops the
 * helper's listeners.
 */
package app.onboarding.ads

import adcallbacks.DefaultAdCallback
import admanager.AdManager
import ads.AdCallback
import actions.ClickActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalvevel.remotecontrol.universal.remote.R
import app.util.AnalyticsLogger as EventLogger
import app.databinding.NativeFullScreenFragmentBinding as FragmentOnboardNativeBinding
import kotlinx.coroutines.launch
import nativead.NativeAdHelper
import ui.ViewClicks
import java.util.concurrent.CopyOnWriteArrayList

class OnboardingFragment : BaseFragment() {
    /**
     * Set by NativeAdLoadCoroutine after each pass; from then on, a missing ad triggers a reload
     * instead of the no-ad view.
     */
    var shown = false

    /**
     * The layout passed both to the ad cache lookups and to the helper factory.
     */
    val layoutResId = R.layout.native_onboarding

    /**
     * Indexes 0, 1 and 2 select what OnboardingLazyProvider builds. Building the helper reads
     * activityLazy, so the first adHelper access also resolves the activity.
     */
    val adHelperLazy: Lazy<Any> = lazy(OnboardingLazyProvider(this, 0))
    val activityLazy: Lazy<Any> = lazy(OnboardingLazyProvider(this, 1))
    val bindingLazy: Lazy<Any> = lazy(OnboardingLazyProvider(this, 2))

    val adHelper: NativeAdHelper
        get() = adHelperLazy.value as NativeAdHelper

    val binding: FragmentOnboardNativeBinding
        get() = bindingLazy.value as FragmentOnboardNativeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventLogger.logEvent("onboard4_view")
        // Set before the coroutine is launched. The coroutine runs only once the fragment is
        // started and then requests ShowNativeAd on this helper.
        adHelper.apply {
            setNativeContentView(binding.flNativeAd)
            setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative as ShimmerFrameLayout)
            setAdCallback(DefaultAdCallback(1))
        }
        lifecycleScope.launch(block = NativeAdRunCoroutine(this@OnboardingFragment))

        // Preloads the onboarding ad only when no other ad is ready or loading.
        val primaryAd = AdCallback.primaryAd
        if ((primaryAd == null || !primaryAd.isReady()) && !AdCallback.isPrimaryAdLoading) {
            val activity = requireActivity()
            val shouldLoad = appPrefs.onboardAdEnabled && appPrefs.isAdsEnabled()

            // Example: with no primary ad, nothing loading, no ready onboarding ad and both
            // preferences on, the loading flag is set and loadAd starts. If the primary ad is
            // ready, this whole block is skipped.
            if (!AdCallback.isOnboardingAdLoading) {
                val onboardingAd = AdCallback.onboardingAd
                if ((onboardingAd == null || !onboardingAd.isReady()) && shouldLoad) {
                    // Set before loadAd, so a repeat check while the request is pending skips a
                    // second load.
                    AdCallback.isOnboardingAdLoading = true
                    AdManager.getInstance().loadAd(
                        activity,
                        "ca-app-pub-0000000000000000/5555555555",
                        DefaultAdCallback(4)
                    )
                }
            }
        }

        binding.tvNext.text = requireContext().getString(R.string.explore)
        ViewClicks.setOnSafeClick(binding.tvNext, ClickActions(this, 20))
        return binding.root
    }

    /**
     * Clears the helper's listener list, cast to CopyOnWriteArrayList, so listeners registered on
     * the helper are dropped along with the fragment.
     */
    override fun onDestroy() {
        (adHelper.callbackHolder.listeners as CopyOnWriteArrayList<*>).clear()
        super.onDestroy()
    }
}
