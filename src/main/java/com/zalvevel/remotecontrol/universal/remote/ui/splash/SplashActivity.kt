package com.zalvevel.remotecontrol.universal.remote.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import ads.AdsManager
import app.dispatch.TaskDispatcher
import app.splash.SplashActivityLambda
import base.BaseActivity
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import databinding.ActivitySplashBinding
import settings.AdSettings

/**
 * The launcher: fills the progress bar while the splash ads load (app.splash), then goes on to the
 * first step the user has not done yet.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    @JvmField val adCallback: Lazy<Any?> = lazy(SplashActivityLambda(this, 0))
    val bannerAds = lazy(SplashActivityLambda(this, 1))
    @JvmField var adDismissed = false
    @JvmField val adSettings: AdSettings = AdSettings.getInstance()
    // A field: Activity already has a setProgress(int).
    @JvmField var progress = 0
    val handler = Handler(Looper.getMainLooper())
    val runnable: Runnable = TaskDispatcher(this, 13)

    override fun setup() {
        // Main's rate prompt reads the launch count.
        appPrefs.editor.putInt("COUNT_LOGIN_APP_KEY", appPrefs.launchCount + 1).apply()
        // The first progress tick comes 50 ms in; handleAdShown removes this runnable.
        handler.postDelayed(runnable, 50)
        SplashActivityLambda(this, 2).invoke()
    }

    fun goToNext() {
        // A late ad callback after the splash has moved on starts nothing.
        if (isFinishing) return
        // Order matters: language, then onboarding, then Main; each flag is true once that step is
        // done.
        val next = when {
            !appPrefs.showLanguagePref -> LanguageActivity::class.java
            !appPrefs.showOnboardingPref -> IntroActivity::class.java
            else -> MainActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finished, so back from the next screen does not return to the splash.
        finish()
    }

    fun onAdFinished() = goToNext()

    companion object {
        /** Hands the application context to the ad layer; runs twice per start. */
        fun prepare(activity: SplashActivity, context: Context) {
            // Stores the application context, so the ad layer does not keep the splash alive.
            AdsManager.getInstance().context = context.applicationContext
        }

        @JvmStatic
        fun handleAdShown(activity: SplashActivity) {
            // Removes only pending ticks; one already running finishes.
            activity.handler.removeCallbacks(activity.runnable)
        }
    }
}
