/*
 * Runs the onboarding pager and preloads ads while the user reads it. Setup starts one
 * interstitial load through InterAdHolder, preloads three native ads and then wires the pager,
 * dots indicator and Next button. Each native preload is gated by its own flag plus canShowAds.
 * Next moves forward one page, and on the last page it calls navigateToMain, which marks
 * onboarding as shown, opens MainActivity and finishes. Back moves one page back and leaves the
 * screen only from page 0. MainActivity.onResume checks and sets the same InterAdHolder.isLoading
 * flag, so a load started here is not started again there while the flag is set.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.intro

import actions.PageChangeActions
import adloader.AdLoader
import admanager.AdCallback
import admanager.AdManager
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import com.ads.control.AdsError
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import databinding.ActivityOnBoardingBinding as ActivityIntroBinding
import display.WindowHelper
import interad.InterAdHolder
import nativead.NativeAdHelper
import onboarding.OnboardingAdapter
import app.util.AppPreferences
import com.zalvevel.remotecontrol.universal.remote.R

class IntroActivity : BaseActivity<ActivityIntroBinding>(R.layout.activity_on_boarding) {
    val primaryAdHelper by lazy { NativeAdHelper(this) }
    val secondaryAdHelper by lazy { NativeAdHelper(this) }
    val tertiaryAdHelper by lazy { NativeAdHelper(this) }
    val quaternaryAdHelper by lazy { NativeAdHelper(this) }
    val quinaryAdHelper by lazy { NativeAdHelper(this) }

    override fun setup() {
        WindowHelper.configure(this)
        // Preload the interstitial unless one is already loading or ready
        if (!InterAdHolder.isLoading && AppPreferences.getInstance().isInterEnabled()) {
            val ad = InterAdHolder.ad
            // A new load starts only when no ad is held or the held ad is not ready yet, so a
            // ready ad is kept for a later screen.
            if (ad == null || !ad.isReady()) {
                // The flag is set before the request, so a second pass through this block during
                // loading skips it.
                InterAdHolder.isLoading = true
                AdManager.getInstance().loadInterstitial(this, "YOUR_AD_UNIT_ID_1", object : AdCallback() {
                    // Either outcome ends the load, so a later screen may start the next one.
                    override fun onAdLoaded() { InterAdHolder.isLoading = false }
                    override fun onAdFailedToLoad(error: AdsError?) { InterAdHolder.isLoading = false }
                })
            }
        }
        // Each preload's last argument says whether that slot is wanted: both the slot's own intro
        // flag and canShowAds must be true, otherwise the slot is skipped.
        val firstPreferences = AppPreferences.getInstance()
        AdLoader.preloadNative(
            this,
            "YOUR_AD_UNIT_ID_2",
            R.layout.native_intro,
            firstPreferences.isIntroNative1Enabled && firstPreferences.canShowAds()
        )
        val secondPreferences = AppPreferences.getInstance()
        AdLoader.preloadNative(
            this, "YOUR_AD_UNIT_ID_3",
            R.layout.native_intro_alt,
            secondPreferences.isIntroNative2Enabled && secondPreferences.canShowAds()
        )
        val thirdPreferences = AppPreferences.getInstance()
        AdLoader.preloadNative(
            this, "YOUR_AD_UNIT_ID_4",
            R.layout.native_intro,
            thirdPreferences.isIntroNative3Enabled && thirdPreferences.canShowAds()
        )

        with(dataBinding) {
            vp.adapter = OnboardingAdapter(this@IntroActivity, 0)
            val viewPager: ViewPager2 = vp
            val dotsIndicator: DotsIndicator = indicator
            dotsIndicator.attachTo(viewPager)
            viewPager.registerOnPageChangeCallback(PageChangeActions(this@IntroActivity, 3))
            btnNext.setOnClickListener {
                // The last index is itemCount - 1. With 3 pages and currentItem 2, the test is 2
                // == 3 - 1, so MainActivity opens. With no adapter the count falls back to 0,
                // giving -1, which currentItem never equals, so the tap just advances.
                if (viewPager.currentItem == (viewPager.adapter?.itemCount ?: 0) - 1) {
                    this@IntroActivity.navigateToMain()
                } else {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
        }
    }

    fun navigateToMain() {
        // The flag is stored before leaving, and finish removes the intro from the back stack, so
        // Back from MainActivity does not return here.
        appPreferences.showOnboardingPref = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    fun currentPage() = dataBinding.vp.currentItem

    override fun onBackPressed() {
        // Back steps one page left. Only on page 0 does the default behavior close the screen.
        if (dataBinding.vp.currentItem != 0) {
            dataBinding.vp.currentItem = dataBinding.vp.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }
}
