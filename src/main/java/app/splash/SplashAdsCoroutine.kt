/*
 * Runs the splash screen's ad startup as one suspend function. It first initializes AdMob or
 * AppLovin, guarded by an atomic flag on the shared AdsManager, then goes through a chain of
 * checks (online, global ads switch, an active network with capability 12) and either leaves the
 * splash or preloads ads. Which natives are preloaded depends on completeFirstScreen and on the
 * language and onboarding flags in appPrefs; a banner is then attached and loaded. Finally it
 * either waits 6 s and calls goToNext, or requests a splash interstitial whose AdMob path arms 6 s
 * and 30 s timeout tasks.
 */
package app.splash

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.util.Log
import android.webkit.WebView
import admob.AdMobLoadCallback
import app.ads2.AdmobManager as AdMobManager
import app.ads2.PriorityTimeoutTask as AdMobTimeoutTask
import admob.AdsNetworkUtils
import app.ads2.InterstitialAdCallback
import admob.MobileAdsInitListener
import app.ads2.SplashAdTimeoutTask
import admob.SplashAdsLoader
import ads.AdsCallbackWrapper
import ads.AdsInitCallback
import ads.AdsListenerWrapper
import ads.AdsManager
import applovin.AppLovinAdsManager
import banner.AdBannerController
import databinding.ActivitySplashBinding
import language.AdCallback
import app.util.AnalyticsLogger
import app.util.AppPreferences
import adloader.AdLoader
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import interstitial.AdEventCallback
import helper.AdHelper
import listener.SdkInitListener
import settings.AdSettings
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity
import kotlinx.coroutines.delay
import callback.BannerAdCallback
import com.zalvevel.remotecontrol.universal.remote.R
import nativead.AdViewHelper
import java.util.Calendar

/** The splash's ad loading as the coroutine body SplashStartCoroutine launches. */
class SplashAdsCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The supplied scope is not used; the work runs in whatever scope launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadSplashAds(activity)
}

/**
 * Returns once loads and timers are started; the interstitial's outcome reaches the activity later
 * through the listeners and callbacks passed here, not through this function's return.
 */
suspend fun loadSplashAds(activity: SplashActivity) {
    SplashActivity.prepare(activity, activity)
    val loader = SplashAdsLoader(activity)
    // The loader is asked for ads with fixed arguments, and its activity then serves as the
    // context for the connectivity check.
    loader.loadAds(
        isFirstLaunch = false,
        topic = "",
        fromNotification = false
    )
    val context = loader.activity
    val isNetworkConnected = AdsNetworkUtils.isOnline(context)
    val adsManager = AdsManager.getInstance()
    // getAndSet(true) lets only the first caller see false, so SDK setup runs once per AdsManager
    // instance even if the splash starts again; a networkType other than 0 or 1 still sets the
    // flag but initializes nothing.
    if (!adsManager.initialized.getAndSet(true)) {
        Log.d("AzAds", "initAdsNetwork")
        // Network type 0 initializes AdMob, 1 initializes AppLovin.
        val networkType = adsManager.config.networkType
        if (networkType != 0) {
            if (networkType == 1) {
                val applovinManager = AppLovinAdsManager.getInstance()
                val appContext = adsManager.context
                val initListener = AdsInitCallback(adsManager)
                val testMode = adsManager.debug
                // On API 28 and later, a process whose name differs from the package name gets its
                // own WebView data directory suffix, because WebView data cannot be shared between
                // processes.
                if (Build.VERSION.SDK_INT >= 28) {
                    val processName = Application.getProcessName()
                    if (appContext.getPackageName() != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                // Debug mode opens the mediation debugger and turns on verbose logging before
                // initialization starts.
                if (testMode) {
                    AppLovinSdk.getInstance(appContext).showMediationDebugger()
                    AppLovinSdk.getInstance(appContext).getSettings().setVerboseLogging(true)
                }
                AppLovinSdk.getInstance(appContext).setMediationProvider("max")
                AppLovinSdk.initializeSdk(
                    appContext,
                    SdkInitListener(initListener, 4)
                )
                applovinManager.context = appContext
            }
        } else {
            val instance = AdMobManager.getInstance()
            val context2 = adsManager.context
            // Test device ids from the config go into the request configuration, which is applied
            // after initialize is called.
            val testDeviceIds = adsManager.config.testDeviceIds
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = Application.getProcessName()
                if (context2.getPackageName() != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            MobileAds.initialize(context2, MobileAdsInitListener())
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds)
                    .build()
            )
            // The shared AdMob manager keeps the same context as AdsManager.
            instance.context = context2
        }
    }
    // Offline leads to finish(); online but with ads switched off, no active network, or a network
    // lacking capability 12 each lead to goToNext() instead.
    if (isNetworkConnected) {
        if (activity.appPrefs.isEnableAllAds()) {
            val connectivityManager =
                activity.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.getActiveNetwork()
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    val prefs = activity.appPrefs
                    // Returning users (completeFirstScreen) get the interstitial, the banner and
                    // the intro natives preloaded; first-run users get the language or onboarding
                    // natives.
                    if (prefs.completeFirstScreen) {
                        // The interstitial is requested only when nothing is loading, I002 is
                        // enabled and no loaded interstitial exists; isLoading is set before the
                        // call, so a repeat run in the meantime skips the request.
                        if (!AdEventCallback.isLoading) {
                            if (AppPreferences.version.get().isEnableI002()) {
                                val interstitial = AdEventCallback.interstitial
                                if (interstitial == null || !interstitial.isLoaded()) {
                                    AdEventCallback.isLoading = true
                                    AdsManager.getInstance().loadInterstitial(
                                        activity,
                                        "ca-app-pub-0000000000000000/0000000003",
                                        AdCallback(7)
                                    )
                                }
                            }
                        }
                        AdHelper.initBanner(activity)
                        val instance2 = AppPreferences.version.get()
                        // Each enable flag is passed into preloadNative rather than tested here,
                        // so all three calls are made whether or not their flags are on.
                        AdLoader.preloadNative(
                            activity,
                            "ca-app-pub-0000000000000000/0000000004",
                            R.layout.native_intro,
                            instance2.enableN005 && instance2.isEnableAllAds()
                        )
                        val instance3 = AppPreferences.version.get()
                        AdLoader.preloadNative(
                            activity,
                            "ca-app-pub-0000000000000000/0000000005",
                            R.layout.native_intro_alt,
                            instance3.enableN006 && instance3.isEnableAllAds()
                        )
                        val instance4 = AppPreferences.version.get()
                        AdLoader.preloadNative(
                            activity,
                            "ca-app-pub-0000000000000000/0000000006",
                            R.layout.native_intro,
                            instance4.enableN007 && instance4.isEnableAllAds()
                        )
                    } else {
                        // Language screen off: one native with N018. Language on but onboarding
                        // off: a pair with N003 and N019. Both on: nothing is preloaded here.
                        if (!activity.appPrefs.showLanguagePref) {
                            AdViewHelper.preloadNative(
                                activity,
                                "ca-app-pub-0000000000000000/0000000007",
                                activity.appPrefs.isEnableN018(),
                                0,
                                24
                            )
                        } else {
                            val appPrefs = activity.appPrefs
                            if (!appPrefs.showOnboardingPref) {
                                val n019 = activity.appPrefs.isEnableN019()
                                AdViewHelper.preloadNativePair(
                                    activity,
                                    "ca-app-pub-0000000000000000/0000000008",
                                    "ca-app-pub-0000000000000000/0000000009",
                                    activity.appPrefs.isEnableN003(),
                                    n019,
                                    0,
                                    96
                                )
                            }
                        }
                    }
                    // bannerAds is a Lazy, so the first value read builds the controller and later
                    // reads reuse it; it is attached to frAds before load(), and the callback is
                    // added after.
                    val lazy = activity.bannerAds
                    (lazy.value as AdBannerController).attach(
                        (activity.binding() as ActivitySplashBinding).frAds
                    )
                    (lazy.value as AdBannerController).load()
                    (lazy.value as AdBannerController).callbacks.add(BannerAdCallback(2))
                    // Without I001 and the global switch there is no splash interstitial; because
                    // the 6 s wait runs in lifecycleScope, it is dropped if the activity is
                    // destroyed first.
                    if (!activity.appPrefs.enableI001 || !activity.appPrefs.isEnableAllAds()) {
                        activity.lifecycleScope.launch {
                            delay(6000)
                            activity.goToNext()
                        }
                    } else {
                        // I003 chooses the priority load with SplashAdListener 0; otherwise the
                        // standard load runs with listener 1.
                        if (activity.appPrefs.enableI003 && activity.appPrefs.isEnableAllAds()) {
                            val adsManager2 = AdsManager.getInstance()
                            val adListener = SplashAdListener(activity, 0)
                            when (adsManager2.config.networkType) {
                                0 -> {
                                    val manager = AdMobManager.getInstance()
                                    val loadCallback = AdMobLoadCallback(manager, activity, adListener)
                                    // Both priority flags are cleared before the timers start, so
                                    // state left by an earlier load does not carry into this one.
                                    manager.priorityDelayDone = false
                                    manager.priorityTimedOut = false
                                    Log.i(
                                        "AzAdmob",
                                        "loadSplashInterstitialAdsPriority: "
                                    )
                                    Log.i(
                                        "AzAdmob",
                                        "loadSplashInterstitialAdsPriority start time loading:" + Calendar.getInstance().getTimeInMillis() + "    ShowLoadingSplash:" + manager.showLoadingSplash
                                    )
                                    AdSettings.getInstance()
                                    // Example: a load started at time t runs task 0 at t+6 s and
                                    // task 1 at t+30 s; only the 30 s handler and task are stored
                                    // on the manager, so only that one can be reached through it
                                    // later.
                                    Handler().postDelayed(
                                        AdMobTimeoutTask(
                                            manager,
                                            activity,
                                            loadCallback,
                                            0
                                        ),
                                        6000L
                                    )
                                    Handler().also { manager.priorityHandler = it }.postDelayed(
                                        AdMobTimeoutTask(
                                            manager,
                                            activity,
                                            loadCallback,
                                            1
                                        ).also { manager.priorityTimeoutTask = it },
                                        30000L
                                    )
                                    // The log lines above print showLoadingSplash before it is set
                                    // to true here, just ahead of the load request.
                                    manager.showLoadingSplash = true
                                    AdMobManager.loadSplashInterstitial(
                                        activity,
                                        "ca-app-pub-0000000000000000/0000000010",
                                        InterstitialAdCallback(manager, activity, loadCallback, 1)
                                    )
                                }
                                // The AppLovin path arms no timers in this function.
                                1 -> {
                                    AppLovinAdsManager.getInstance()
                                        .loadSplashInterstitial(
                                            activity,
                                            AdsListenerWrapper(adListener, 1)
                                        )
                                }
                            }
                        } else {
                            // Only the standard path logs this analytics event.
                            AnalyticsLogger.logEventByName("load_inter_splash")
                            val adsManager2 = AdsManager.getInstance()
                            val adListener = SplashAdListener(activity, 1)
                            when (adsManager2.config.networkType) {
                                0 -> {
                                    val manager = AdMobManager.getInstance()
                                    val callbacksWrapper = AdsCallbackWrapper(adListener, 0)
                                    // The standard path uses its own delay and timeout flags,
                                    // separate from the priority ones, and resets them the same
                                    // way.
                                    manager.splashDelayDone = false
                                    manager.splashTimedOut = false
                                    Log.i(
                                        "AzAdmob",
                                        "loadSplashInterstitalAds  start time loading:" + Calendar.getInstance().getTimeInMillis() + "    ShowLoadingSplash:" + manager.showLoadingSplash
                                    )
                                    AdSettings.getInstance()
                                    // Same two-timer pattern as the priority path: 6 s task 0 and
                                    // 30 s task 1. Only the 30 s one is kept in splashHandler and
                                    // splashTimeoutTask.
                                    Handler().postDelayed(
                                        SplashAdTimeoutTask(
                                            manager,
                                            activity,
                                            callbacksWrapper,
                                            0
                                        ),
                                        6000L
                                    )
                                    Handler().also { manager.splashHandler = it }.postDelayed(
                                        SplashAdTimeoutTask(
                                            manager,
                                            activity,
                                            callbacksWrapper,
                                            1
                                        ).also { manager.splashTimeoutTask = it },
                                        30000L
                                    )
                                    // As in the priority path, the flag is raised right before the
                                    // request; the callback here gets no extra argument.
                                    manager.showLoadingSplash = true
                                    AdMobManager.loadSplashInterstitial(
                                        activity,
                                        "ca-app-pub-0000000000000000/0000000011",
                                        InterstitialAdCallback(manager, activity, callbacksWrapper)
                                    )
                                }
                                // Mirrors the priority AppLovin branch, with the wrapper built
                                // with 0 instead of 1.
                                1 -> {
                                    AppLovinAdsManager.getInstance()
                                        .loadSplashInterstitial(
                                            activity,
                                            AdsListenerWrapper(adListener, 0)
                                        )
                                }
                            }
                        }
                    }
                } else {
                    activity.goToNext()
                }
            } else {
                activity.goToNext()
            }
        } else {
            activity.goToNext()
        }
    } else {
        // With no connection, the splash closes instead of advancing.
        activity.finish()
    }
}
