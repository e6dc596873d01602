/*
 * Checks where SplashActivity sends the user and how its interstitial flow behaves. The inputs are
 * keys in the app's shared preferences, the network state and the static fill switch on
 * AdmobManager. Each test first resets the ad singletons and the logged analytics events. It then
 * starts the splash with Robolectric, advances the main looper in virtual time, and reads the
 * started activities, the logged event names and the ad timers.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.splash

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import app.adevents.AdEventCallback
import app.ads2.AdmobManager
import app.util.AppPreferences
import com.ads.control.admob.AppOpenManager
import interad.InterAdHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Keys committed here before a launch steer that launch; for example, KEY_SP_SHOW_LANGUAGE and
     * KEY_SP_SHOW_ONBOARDING mark the first steps as done.
     */
    private val prefs = app.getSharedPreferences("preference_remote_controller", 0)
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    /**
     * Defined as a getter, so each use takes the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val language = listOf(LanguageActivity::class.java.name)

    @Before
    fun reset() {
        // The ad layer's singletons outlive a test; a new process starts them empty.
        AdmobManager.fill = false
        // Clearing the held interstitials keeps an ad loaded by an earlier test from being shown.
        AdmobManager.getInstance().apply { splashInterstitial = null; priorityInterstitial = null }
        FirebaseAnalytics.instance.events.clear()
    }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Drains, in order, every start the app has queued, so each call sees only the activities
     * started since the previous call.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    private fun events() = FirebaseAnalytics.instance.events.map { it.first }

    private fun withInternet() {
        // Gives the active network the INTERNET capability, which the ad-path tests set before
        // launching.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun launcherGoesToTheFirstStepNotDoneAndOfflineFinishesWithoutMovingOn() {
        assertEquals(SplashActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val splash = startSplash()
        // With fresh preferences the first step is the language screen, and the splash finishes as
        // it starts it.
        assertEquals(language, started())
        assertTrue(splash.isFinishing)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(99, splash.binding.progressBar.progress)

        // commit writes synchronously, so the next launch already sees the key.
        prefs.edit().putBoolean("KEY_SP_SHOW_LANGUAGE", true).commit()
        startSplash()
        assertEquals(listOf(IntroActivity::class.java.name), started())
        prefs.edit().putBoolean("KEY_SP_SHOW_ONBOARDING", true).commit()
        startSplash()
        assertEquals(listOf(MainActivity::class.java.name), started())
        // Each of the three launches counts once.
        assertEquals(3, AppPreferences.getInstance().launchCount)

        // The active network is reported as disconnected Wi-Fi. The splash finishes and starts
        // nothing, even after 40 s.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        val offline = startSplash()
        looper.idleFor(Duration.ofSeconds(40))
        assertTrue(offline.isFinishing)
        assertEquals(emptyList<String>(), started())
    }

    @Test
    fun noFillLogsTheFailureAndMovesOnOnce() {
        withInternet()
        val splash = startSplash()
        looper.idle()
        assertTrue(splash.bannerAds.isInitialized())
        // The load is logged first, then its failure with the error text in that event's bundle;
        // the splash moves on only once.
        assertEquals(listOf("load_inter_splash", "inter_splash_load_fail"), events())
        assertEquals("No fill.", FirebaseAnalytics.instance.events[1].second!!.getString("error"))
        assertEquals(language, started())
        // The 30 s timeout is removed after the failure, so it cannot start a second screen.
        AdmobManager.getInstance().run { assertFalse(splashHandler.hasCallbacks(splashTimeoutTask)) }
    }

    @Test
    fun aFilledInterstitialShowsAfterTheDelayOnTheRegularAndPriorityPaths() {
        withInternet()
        AdmobManager.fill = true
        // Runs the regular path (KEY_I003 false) and then the priority path (true). Events and the
        // last show time are cleared each round so each path is checked on its own.
        for (priority in listOf(false, true)) {
            prefs.edit().putBoolean("KEY_I003", priority).commit()
            FirebaseAnalytics.instance.events.clear()
            AdEventCallback.lastInterstitialTime = 0
            startSplash()
            // Nothing starts during the first 5 s. By 6 s the ad has been shown and recorded in
            // lastInterstitialTime, and the splash has moved on; only the regular path logs
            // load_inter_splash.
            looper.idleFor(Duration.ofSeconds(5))
            assertEquals(emptyList<String>(), started())
            looper.idleFor(Duration.ofSeconds(1))
            assertTrue(events().contains("splash_ad_inter_view"))
            assertEquals(!priority, events().contains("load_inter_splash"))
            assertTrue(AdEventCallback.lastInterstitialTime > 0)
            assertEquals(language, started())
        }
    }

    @Test
    fun aTimedOutLoadMovesOnOnceAndTheLateAnswerIsDropped() {
        withInternet()
        // Only created: the stand-in's answer waits on the looper while the 30 s timer fires.
        Robolectric.buildActivity(SplashActivity::class.java).create()
        // Runs the timeout at once instead of waiting 30 s, and the splash moves on.
        AdmobManager.getInstance().splashTimeoutTask.run()
        assertEquals(language, started())
        // The pending load answer then runs but logs nothing and starts nothing.
        looper.idleFor(Duration.ofSeconds(40))
        assertEquals(listOf("load_inter_splash"), events())
        assertEquals(emptyList<String>(), started())
    }

    @Test
    fun withoutTheI001SlotTheSplashMovesOnAfterSixSeconds() {
        withInternet()
        // With KEY_I001 false, nothing is loaded or logged; the splash waits 6 s and then moves
        // on.
        prefs.edit().putBoolean("KEY_I001", false).commit()
        startSplash()
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<String>(), started())
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(language, started())
        assertEquals(emptyList<String>(), events())
    }

    @Test
    fun withTheMasterSwitchOffTheSplashMovesOnAtOnceAndMainSkipsItsAdSlots() {
        withInternet()
        // With KEY_ENABLE_ALL_ADS false, the splash moves on during setup. MainActivity then
        // starts no interstitial load, keeps app-resume ads disabled and logs no event containing
        // inter.
        prefs.edit().putBoolean("KEY_ENABLE_ALL_ADS", false).commit()
        startSplash()
        assertEquals(language, started())
        // Set to false first, so a load started by MainActivity would leave it true.
        InterAdHolder.isLoading = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(InterAdHolder.isLoading)
        assertFalse(AppOpenManager.getInstance().isAppResumeEnabled)
        assertEquals(emptyList<String>(), events().filter { it.contains("inter") })
    }
}
