/*
 * Splash-screen ad listener that waits for an interstitial to become ready and then shows it. The
 * configured provider picks the ad manager, and the mode picks the show call and the callback tag.
 * The shown ad reports back through the activity's SplashAdCallback. Shown and dismissed events
 * are handled here the same way as in that callback.
 */
package app.splash;

import app.adevents.AdEventCallback;
import app.ads2.InterstitialManager;
import app.ads3.ActionCallback;
import app.ads3.ActionCallbackAlt;
import app.ads3.AdCallbackBase;
import app.ads3.AppConfig;
import app.ads4.AdManager;
import app.util.AnalyticsLogger;

import androidx.core.os.BundleKt;

import com.ads.control.AdsError;
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity;

import kotlin.Pair;

public final class SplashAdListener extends AdCallbackBase {
    // Selects which show call and callback tag are used; only mode 1 reports load failures.
    public final int mode;
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Provider 0 goes through InterstitialManager, and provider 1 goes through AdManager. Any
     * other provider value shows nothing and never calls the activity back.
     */
    @Override
    public void onAdReady() {
        AppConfig config = AppConfig.getInstance();
        // The callback passed to the show call is the activity's shared SplashAdCallback, not this
        // listener.
        SplashAdCallback callback = (SplashAdCallback) this.activity.adCallback.getValue();
        int i4 = config.adOptions.provider;
        if (i4 != 0) {
            if (i4 == 1) {
                AdManager adManager = AdManager.getInstance();
                SplashActivity splashActivity = this.activity;
                // The tag depends on mode: mode 0 gives ActionCallbackAlt tag 3, and any other
                // mode gives tag 2.
                adManager.showAd(splashActivity, new ActionCallbackAlt(callback, this.mode == 0 ? 3 : 2));
                return;
            }
            return;
        }
        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        SplashActivity splashActivity2 = this.activity;
        // Mode 0 uses showInterstitial with tag 2, and any other mode uses show with tag 1.
        if (this.mode == 0) {
            interstitialManager.showInterstitial(splashActivity2, new ActionCallback(callback, 2));
        } else {
            interstitialManager.show(splashActivity2, new ActionCallback(callback, 1));
        }
    }

    @Override
    public void onAdFailedToLoad(AdsError error) {
        // Load failures in modes other than 1 return here without logging.
        if (this.mode != 1) {
            return;
        }
        Pair[] pairs = new Pair[1];
        String message = null;
        if (error != null) {
            message = error.getMessage();
        }
        pairs[0] = new Pair<>("error", message);
        AnalyticsLogger.logEvent(BundleKt.bundleOf(pairs), "inter_splash_load_fail");
    }

    @Override
    public void onAdShown() {
        // Same steps as SplashAdCallback.onAdShown: stamp the time, log the view, notify the
        // activity.
        AdEventCallback.lastInterstitialTime = System.currentTimeMillis();
        AnalyticsLogger.logEventByName("splash_ad_inter_view");
        SplashActivity splashActivity = this.activity;
        SplashActivity.handleAdShown(splashActivity);
    }

    @Override
    public void onAdDismissed() {
        SplashActivity splashActivity = this.activity;
        splashActivity.onAdFinished();
    }
}
