/*
 * Splash-screen interstitial callback that turns ad events into analytics events and activity
 * calls. When the ad is shown, it stamps the shared last-interstitial time and tells the activity.
 * When the ad is dismissed, it lets the activity continue. Show failures, closes and clicks are
 * only logged.
 */
package app.splash;

import app.adevents.AdEventCallback;
import app.ads3.AdCallbackBase;
import app.util.AnalyticsLogger;

import androidx.core.os.BundleKt;

import com.ads.control.AdsError;
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity;

import kotlin.Pair;

public final class SplashAdCallback extends AdCallbackBase {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
        // Saves the show time in a static field, so other code reading lastInterstitialTime sees
        // this splash ad.
        AdEventCallback.lastInterstitialTime = System.currentTimeMillis();
        AnalyticsLogger.logEventByName("splash_ad_inter_view");
        SplashActivity.handleAdShown(this.activity);
    }

    @Override
    public void onAdDismissed() {
        SplashActivity activity = this.activity;
        activity.onAdFinished();
    }

    @Override
    public void onAdFailedToShow(AdsError error) {
        // Builds a one-entry analytics bundle whose "error" key holds the ad error message.
        Pair[] pairs = new Pair[1];
        String message = null;
        // A null error still gets logged, with a null message instead of a crash.
        if (error != null) {
            message = error.getMessage();
        }
        pairs[0] = new Pair<>("error", message);
        AnalyticsLogger.logEvent(BundleKt.bundleOf(pairs), "inter_splash_show_fail");
    }

    @Override
    public void onAdClosed() {
        AnalyticsLogger.logEventByName("splash_ad_inter_close_click");
    }

    @Override
    public void onAdClicked() {
        AnalyticsLogger.logEventByName("splash_ad_inter_click");
    }
}
