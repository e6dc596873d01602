/*
 * Hosts the home screen: a ViewPager2 with pages 0 to 3, bottom tabs, a home banner, app-open ads
 * on resume, a rating prompt on chosen launches and an exit dialog on Back. selectTab only
 * recolors the tab views, sets the title and, for tabs 1 to 3, reloads the banner. The cl*
 * handlers move the pager and then call selectTab, while the bt* tab buttons call selectTab alone.
 * useFirstHomeBanner picks which of the two banner helpers is used, both at first attach and on
 * every reload. onResume uses the same InterAdHolder.isLoading flag as IntroActivity and decides
 * again whether app-open ads may show on resume.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.main

import actions.OpenScreenClickListener
import actions.PageChangeActions
import adloader.AdLoader
import admanager.AdCallback
import admanager.AdManager
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import banner.BannerAdHelper
import base.BaseActivity
import com.ads.control.admob.AppOpenManager
import com.ads.control.AdsError
import databinding.ActivityMainBinding
import dialog.ExitDialog
import app.rating.InAppReviewDialog
import home.MainPagerAdapter
import interad.InterAdHolder
import app.util.AppPreferences
import app.util.AnalyticsLogger as Tracker
import com.zalvevel.remotecontrol.universal.remote.R

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {
    var exitPrompted = false
    val primaryAdHelper by lazy { BannerAdHelper(this) }
    val secondaryAdHelper by lazy { BannerAdHelper(this) }

    /**
     * This is registered as a field initializer, before the activity starts, which
     * registerForActivityResult requires. The result callback ignores the user's answer.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    override fun setup() {
        // The flag lives on the tracker object, not the activity, so recreating MainActivity does
        // not log home_view again.
        if (!Tracker.isHomeViewLogged) {
            Tracker.logEvent("home_view")
            Tracker.isHomeViewLogged = true
        }

        val homePreferences = AppPreferences.getInstance()
        AdLoader.preloadNative(
            this, "YOUR_AD_UNIT_ID_10",
            R.layout.native_home,
            homePreferences.isHomeNativeEnabled && homePreferences.canShowAds()
        )

        val preferences = appPreferences
        preferences.isHomeActive = true
        // Yêu cầu quyền thông báo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU), and the request
            // is skipped when it is already granted.
            if (ContextCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Tab 0 is highlighted before the pager is set up, which works because selectTab touches
        // only the tab views and the title.
        selectTab(0)
        with(dataBinding) {
            btSetting.setOnClickListener(OpenScreenClickListener(this@MainActivity, 14))
            btRemote.setOnClickListener { selectTab(0) }
            btMirror.setOnClickListener { selectTab(1) }
            btMore.setOnClickListener { selectTab(2) }
            val viewPager = vpPager
            val adapter = MainPagerAdapter(this@MainActivity)
            viewPager.adapter = adapter
            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(0, false)
            viewPager.registerOnPageChangeCallback(PageChangeActions(this@MainActivity, 4))
            clRemote.setOnClickListener {
                viewPager.setCurrentItem(0, false)
                selectTab(0)
            }
            clMirror.setOnClickListener {
                viewPager.setCurrentItem(1, false)
                selectTab(1)
            }
            clMore.setOnClickListener {
                viewPager.setCurrentItem(2, false)
                selectTab(2)
            }
        }
        dataBinding.clHistory.setOnClickListener {
            dataBinding.vpPager.setCurrentItem(3, false)
            selectTab(3)
        }

        // The manager gets activity lifecycle callbacks for each screen and is also observed on
        // ProcessLifecycleOwner, which reports the whole app moving between foreground and
        // background. The resume ad unit is assigned after registration.
        val manager = AppOpenManager.getInstance()
        manager.k = true
        manager.n = false
        manager.application = application
        application.registerActivityLifecycleCallbacks(manager)
        ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
        manager.appResumeAdId = "YOUR_AD_UNIT_ID_11"

        // The same flag is read again in showAd, so a reload always goes to the helper that owns
        // frAds here.
        if (preferences.useFirstHomeBanner) {
            primaryAdHelper.setBannerContainer(dataBinding.frAds)
            primaryAdHelper.adCallbacks.add(object : AdCallback() {})
            primaryAdHelper.loadAd()
        } else {
            secondaryAdHelper.setBannerContainer(dataBinding.frAds)
            secondaryAdHelper.adCallbacks.add(object : AdCallback() {})
            secondaryAdHelper.loadAd()
        }

        // Kiểm tra và hiển thị thông báo đánh giá
        if (!preferences.isRated()) {
            // rateSessions is a comma-separated list of launch numbers, and the fallback list is
            // used only if reading or splitting throws. An empty preference splits into one empty
            // string, which no number matches, so no prompt appears.
            val rateSessions: List<String> = try {
                preferences.rateSessions.split(",").toMutableList()
            } catch (e: Exception) {
                listOf("1", "3", "5", "7")
            }
            // Example: with the list "1,3,5,7" and launchCount 4, the check looks for "3", finds
            // it, and the dialog can show.
            if (rateSessions.contains((preferences.launchCount - 1).toString())) {
                // Once isRateShown is set, no later listed launch shows the dialog again while the
                // flag stays true.
                if (!preferences.isRateShown) {
                    InAppReviewDialog(this).showDialog()
                    preferences.isRateShown = true
                }
            }
        }
        // The activity is passed as the lifecycle owner, so the dispatcher drops this callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            ExitOnBackCallback(this)
        )
    }

    /**
     * Reloads only; the container and callback were attached once in setup.
     */
    fun showAd() {
        if (appPreferences.useFirstHomeBanner) {
            primaryAdHelper.loadAd()
        } else {
            secondaryAdHelper.loadAd()
        }
    }

    /**
     * Tabs 1 to 3 reload the banner, and tab 0 does not. Any other index highlights tab 0 but
     * leaves the title unchanged and loads no ad.
     */
    fun selectTab(selectedTab: Int) {
        when (selectedTab) {
            0 -> {
                dataBinding.tvTitle.text = getText(R.string.remote)
                setFirstTabActive(true)
                setSecondTabActive(false)
                setThirdTabActive(false)
                setFourthTabActive(false)
            }

            1 -> {
                showAd()
                dataBinding.tvTitle.text = getText(R.string.screen_mirroring)
                setFirstTabActive(false)
                setSecondTabActive(true)
                setThirdTabActive(false)
                setFourthTabActive(false)
            }

            2 -> {
                showAd()
                dataBinding.tvTitle.text = getText(R.string.cast)
                setFirstTabActive(false)
                setSecondTabActive(false)
                setThirdTabActive(true)
                setFourthTabActive(false)
            }

            3 -> {
                showAd()
                dataBinding.tvTitle.text = getText(R.string.channels)
                setFirstTabActive(false)
                setSecondTabActive(false)
                setThirdTabActive(false)
                setFourthTabActive(true)
            }

            else -> {
                setFirstTabActive(true)
                setSecondTabActive(false)
                setThirdTabActive(false)
                setFourthTabActive(false)

            }
        }
    }

    /**
     * Active sets the highlight tint and text color. Inactive clears the tint (null leaves the
     * drawable's own colors) and sets the inactive text color. The other three set*TabActive
     * methods repeat this for their own views.
     */
    fun setFirstTabActive(isActive: Boolean) {
        if (isActive) {
            dataBinding.ivRemote.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#FF9626"))
            dataBinding.tvRemote.setTextColor(Color.parseColor("#FF9626"))
        } else {
            dataBinding.ivRemote.imageTintList = null
            dataBinding.tvRemote.setTextColor(Color.parseColor("#86909C"))

        }
    }

    fun setSecondTabActive(isActive: Boolean) {
        if (isActive) {
            dataBinding.ivMirror.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#FF9626"))
            dataBinding.tvMirror.setTextColor(Color.parseColor("#FF9626"))
        } else {
            dataBinding.ivMirror.imageTintList = null
            dataBinding.tvMirror.setTextColor(Color.parseColor("#86909C"))

        }
    }

    fun setThirdTabActive(isActive: Boolean) {
        if (isActive) {
            dataBinding.ivMore.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF9626"))
            dataBinding.tvMore.setTextColor(Color.parseColor("#FF9626"))
        } else {
            dataBinding.ivMore.imageTintList = null
            dataBinding.tvMore.setTextColor(Color.parseColor("#86909C"))

        }
    }

    fun setFourthTabActive(isActive: Boolean) {
        if (isActive) {
            dataBinding.ivHistory.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF9626"))
            dataBinding.tvHistory.setTextColor(Color.parseColor("#FF9626"))
        } else {
            dataBinding.ivHistory.imageTintList = null
            dataBinding.tvHistory.setTextColor(Color.parseColor("#86909C"))


        }
    }

    override fun onResume() {
        super.onResume()
        super.onRestart()
        // Preload the interstitial unless one is already loading or ready
        if (!InterAdHolder.isLoading && AppPreferences.getInstance().isInterEnabled()) {
            val ad = InterAdHolder.ad
            if (ad == null || !ad.isReady()) {
                // This is the same flag IntroActivity uses: it is set before the request and
                // cleared by either callback below.
                InterAdHolder.isLoading = true
                AdManager.getInstance().loadInterstitial(this, "YOUR_AD_UNIT_ID_1", object : AdCallback() {
                    // Either outcome ends the load, so a later screen may start the next one.
                    override fun onAdLoaded() { InterAdHolder.isLoading = false }
                    override fun onAdFailedToLoad(error: AdsError?) { InterAdHolder.isLoading = false }
                })
            }
        }
        val preferences = appPreferences
        // This check runs again on every resume, so a change to the preference or to canShowAds
        // applies the next time this screen resumes.
        if (preferences.isAppOpenResumeEnabled && preferences.canShowAds()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        } else {
            AppOpenManager.getInstance().isAppResumeEnabled = false
        }
    }


    companion object {
        @JvmStatic
        fun showExitDialog(activity: MainActivity) {
            ExitDialog().apply {
                onBackPressed = {
                    activity.finish()
                }
                onSettingPressed = {
                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                }
                show(activity.supportFragmentManager, "exitDialog")
            }
        }
    }
}
