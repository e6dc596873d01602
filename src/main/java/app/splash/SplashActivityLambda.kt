/*
 * Produces splash-screen objects for SplashActivity on demand; the banner branch derives both its
 * ad config and its enabled state from appPrefs flags, and the start branch runs
 * SplashStartCoroutine in the activity's lifecycleScope, so that work is cancelled when the
 * activity is destroyed.
 */
package app.splash

import banner.AdBannerController
import androidx.lifecycle.lifecycleScope
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity
import config.AdConfig
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// id selects what invoke() produces: 0 a splash ad callback, 1 the banner controller, otherwise it starts the splash flow.
class SplashActivityLambda(
    @JvmField val activity: SplashActivity,
    @JvmField val id: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (this.id) {
            0 -> return SplashAdCallback(activity)

            1 -> {
                val prefs = activity.appPrefs
                // shouldShow needs both enableB001 and isEnableAllAds(); if either is false, the
                // config is still built but is flagged not to show.
                val config = AdConfig(
                    unitId = "ca-app-pub-0000000000000000/0000000001",
                    shouldShow = prefs.enableB001 && prefs.isEnableAllAds(),
                    orientationLandscape = false
                )
                val appPrefs = activity.appPrefs
                // The same enableB003-plus-global test sets both the alternative unit id here and
                // controller.enabled below, so the two agree.
                if (appPrefs.enableB003 && appPrefs.isEnableAllAds()) {
                    config.alternativeUnitId = "ca-app-pub-0000000000000000/0000000002"
                }
                val controller = AdBannerController(
                    activityContext = activity,
                    adListener = activity,
                    adConfig = config
                )
                controller.enabled = appPrefs.enableB003 && appPrefs.isEnableAllAds()
                return controller
            }

            else -> {
                SplashActivity.prepare(activity, activity)
                // launch expects a suspend block with a CoroutineScope receiver, so the coroutine
                // object is cast to that type; this branch then returns Unit.
                @Suppress("UNCHECKED_CAST")
                activity.lifecycleScope.launch(
                    block = SplashStartCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
    }
}
