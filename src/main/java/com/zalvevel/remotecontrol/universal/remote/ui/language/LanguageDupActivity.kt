/*
 * Second stage of the language picker. It reuses LanguageActivity's setup and list and overrides
 * only the tracking and ad hooks, each of which branches on fromSetting (read by the base setup
 * before the hooks run). On the onboarding path it logs lfo2_view, requests
 * secondaryNativeHelper's ad in lifecycleScope and preloads a native ad with the onboarding
 * layout. From settings it logs its own event, binds dupNativeAdHelper to the screen's ad frame
 * and shimmer, and skips the preload.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.language

import admanager.AdCallback
import adrequest.NewAdRequest
import adutils.AdUtils
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch
import nativead.NativeAdHelper
import app.util.AnalyticsLogger as Tracker
import com.zalvevel.remotecontrol.universal.remote.R

class LanguageDupActivity : LanguageActivity() {
    val secondaryNativeHelper by lazy { NativeAdHelper(this) }
    val dupNativeAdHelper by lazy { NativeAdHelper(this) }

    val adCallback = object : AdCallback() {}

    override fun trackScreenView() {
        if (fromSetting) {
            Tracker.logEvent("language2_setting_view")
        } else {
            Tracker.logEvent("lfo2_view")
        }
    }

    override fun loadNativeAd() {
        if (!fromSetting) {
            this.lifecycleScope.launch {
                secondaryNativeHelper.requestAds(NewAdRequest)
            }
        } else {
            dupNativeAdHelper.run {
                setAdContainer(dataBinding.frAds)
                setShimmerLayout(dataBinding.includedAdLoading.shimmerContainerNative as ShimmerFrameLayout)
                registerAdListener(adCallback)
            }
            dupNativeAdHelper.requestAds(NewAdRequest)
        }
    }

    override fun loadAds() {
        if (!fromSetting) {
            AdUtils.preloadAd(
                this,
                "YOUR_AD_UNIT_ID_9",
                appPreferences.isLanguageDupAdEnabled(),
                R.layout.native_onboarding
            )
        }
    }
}
