/*
 * Shows the language list in two stages that share this class. The first stage (isLanguageDup
 * false) saves the tapped position to preferences. It then opens LanguageDupActivity with the
 * list's scroll offset and FROM_SETTING, and finishes. The second stage shows the Done button,
 * which is wired to LanguageClickListener. setup reads the intent extras before calling
 * trackScreenView, loadAds and loadNativeAd, because these open hooks are overridden in
 * LanguageDupActivity and branch on fromSetting. Ad work is launched in lifecycleScope, so it is
 * cancelled when the activity is destroyed.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.language

import admanager.AdCallback
import adrequest.NewAdRequest
import adutils.AdUtils
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.ActivityLanguageBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.language.LanguageAdapter
import app.language.LanguageClickListener
import nativead.NativeAdHelper
import utils.AppUtils
import app.util.AnalyticsLogger as Tracker
import com.zalvevel.remotecontrol.universal.remote.R

open class LanguageActivity : BaseActivity<ActivityLanguageBinding>(R.layout.activity_language) {
    lateinit var adapter: LanguageAdapter
    var fromSetting = false
    var isLanguageDup = false
    /**
     * A scroll offset in pixels from computeVerticalScrollOffset, not an item index. A value of 0
     * means no scroll is restored.
     */
    var savedPosition = 0
    var languageSelected = false
    var adShown = false
    var nativeRequested = false
    var isReady = false
    /**
     * The Lazy is kept as a field, so the helper is created on its first use in loadNativeAd.
     */
    val nativeAdHolder = lazy { NativeAdHelper(this) }
    val nativeAdHelper by nativeAdHolder

    /**
     * Returns false and is final, so LanguageDupActivity cannot change it. This screen uses its
     * own btnBack, shown only when opened from settings.
     */
    final override fun showsBackButton(): Boolean = false

    open fun trackScreenView() {
        Tracker.logEvent("lfo1_view")
    }

    final override fun setup() {
        // Missing extras default to the first stage, not opened from settings, with no scroll to
        // restore.
        fromSetting = intent.getBooleanExtra("FROM_SETTING", false)
        isLanguageDup = intent.getBooleanExtra("IS_LANGUAGE_DUP", false)
        savedPosition = intent.getIntExtra("POSITION_CACHE_KEY", 0)
        // Tracked once the extras are read, since the subclass's event depends on fromSetting.
        trackScreenView()

        // Both ad hooks run before the list is built. In the subclass they already see the
        // fromSetting value read above.
        loadAds()
        loadNativeAd()
        with(dataBinding) {
            if (isLanguageDup) AppUtils.visible(btnDone)
            if (fromSetting) AppUtils.visible(btnBack)
            btnBack.setOnClickListener {
                onBackPressed()
            }
            val languageAdapter = LanguageAdapter(this@LanguageActivity, isLanguageDup)
            languageAdapter.onLanguageSelected = {
                languageSelected = true
                // The first screen keeps the choice and hands over to the second, at the same scroll.
                if (!isLanguageDup) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the next screen can read the position immediately.
                    appPreferences.editor.putInt("current_language_pos", languageAdapter.savedPosition).apply()
                    // The offset is measured while the list is still on screen, before finish. For
                    // example, an offset of 480 travels as POSITION_CACHE_KEY and becomes
                    // savedPosition in the next stage.
                    startActivity(
                        Intent(this@LanguageActivity, LanguageDupActivity::class.java)
                            .putExtra("IS_LANGUAGE_DUP", true)
                            .putExtra("POSITION_CACHE_KEY", rvLanguage.computeVerticalScrollOffset())
                            .putExtra("FROM_SETTING", fromSetting)
                    )
                    // Finishing the first stage means Back from the second stage does not return
                    // to it.
                    finish()
                }
            }
            adapter = languageAdapter
            val llm = LinearLayoutManager(rvLanguage.context)

            val currentSavedPosition = savedPosition
            // Nếu có trạng thái lưu, cuộn đến vị trí đó
            if (currentSavedPosition != 0) {
                // Placing item 0 at a negative offset scrolls the list down by the saved pixels.
                // For example, savedPosition 480 puts item 0's top 480 px above the list's top
                // edge.
                llm.scrollToPositionWithOffset(0, -currentSavedPosition)
            }
            // The pending scroll set above takes effect on the first layout after the manager is
            // attached to the RecyclerView.
            rvLanguage.layoutManager = llm
            rvLanguage.adapter = adapter

            btnDone.setOnClickListener(LanguageClickListener(this@LanguageActivity, 1))
        }
    }

    /**
     * The helper is bound to the ad frame and shimmer placeholder, with an empty callback, before
     * the request. The request runs in lifecycleScope, so it stops if the screen is destroyed
     * first.
     */
    open fun loadNativeAd() {
        nativeAdHelper.run {
            setAdContainer(dataBinding.frAds)
            setShimmerLayout(
                dataBinding.includedAdLoading.shimmerContainerNative as ShimmerFrameLayout
            )
            registerAdListener(object : AdCallback() {})
        }
        this.lifecycleScope.launch {
            nativeAdHelper.requestAds(NewAdRequest)
        }
    }

    open fun loadAds() {
        val preferences = appPreferences
        // New native flows start only when neither language slot already returns a cached ad for
        // these arguments. If either does, nothing new is loaded here.
        if (AdUtils.getCachedAd(0, 22, "YOUR_AD_UNIT_ID_5", preferences.isLanguageNativeEnabled()) == null
            && AdUtils.getCachedAd(0, 22, "YOUR_AD_UNIT_ID_6", preferences.isLanguageNative2Enabled()) == null
        ) {
            val firstNative = AdUtils.adFlow(R.layout.native_language, "YOUR_AD_UNIT_ID_5", preferences.isLanguageNativeEnabled())
            val secondNative = AdUtils.adFlow(R.layout.native_language, "YOUR_AD_UNIT_ID_6", preferences.isLanguageNative2Enabled())
            // combine emits only after both flows have emitted, keeping the first slot's ad and
            // falling back to the second when the first is null. launchIn collects this in
            // lifecycleScope.
            combine(firstNative, secondNative) { first, second ->
                first ?: second
            }.launchIn(this.lifecycleScope)
        }
        val secondInterEnabled = preferences.isLanguageInter2Enabled()
        // The interstitial call runs on every setup, regardless of the native cache, with each
        // unit gated by its own preference.
        AdUtils.loadInterstitial(
            this,
            "YOUR_AD_UNIT_ID_7",
            "YOUR_AD_UNIT_ID_8",
            preferences.isLanguageInterEnabled(),
            secondInterEnabled
        )
    }
}
