/*
 * Runs on the splash handler to settle the race between the splash interstitial load and two
 * timers, sharing AdmobManager fields with InterstitialAdCallback. The delay run uses an ad that
 * has already loaded, or else marks the delay done so the load callback can act. The timeout run
 * marks the load timed out so a later result is ignored, then uses a loaded ad or lets the splash
 * move on.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import adcallback.AdCallback;
import adevents.SplashAdCallback;
import base.BaseActivity;

import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity;

/**
 * Mode 0 runs once the splash delay has passed; any other mode runs when the splash ad load times out.
 */
public final class SplashAdTimeoutTask implements Runnable {
    public final int mode;
    public final AdmobManager splash;
    public final Context context;
    /**
     * Set false by the constructor, so a loaded ad is reported with onAdSplashReady instead of
     * being shown here.
     */
    public final boolean showAd;
    public final AdCallback callback;

    public SplashAdTimeoutTask(final AdmobManager splashAdMob, final SplashActivity splashActivity, final SplashAdCallback callback, final int mode) {
        this.mode = mode;
        this.splash = splashAdMob;
        this.showAd = false;
        this.context = splashActivity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final Context context = this.context;
        final boolean showAd = this.showAd;
        final AdCallback callback = this.callback;
        final AdmobManager splash = this.splash;
        switch (mode) {
            case 0:
                // Example: the load finished at 2 s and the delay ends at 3 s, so
                // splashInterstitial is set and the ad is reported ready now.
                if (splash.splashInterstitial != null) {
                    Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on delay ");
                    if (showAd) {
                        splash.showSplashInterstitial(((BaseActivity)context), callback);
                        return;
                    }
                    callback.onAdSplashReady();
                }
                else {
                    Log.i("AzAdmob", "loadSplashInterstitalAds: delay validate");
                    // Lets InterstitialAdCallback use the ad as soon as it arrives.
                    splash.splashDelayDone = true;
                }
                return;
            default:
                Log.e("AzAdmob", "loadSplashInterstitalAds: on timeout");
                // Set first so that a load result arriving after this run is dropped by
                // InterstitialAdCallback.
                splash.splashTimedOut = true;
                if (splash.splashInterstitial != null) {
                    Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on timeout ");
                    if (showAd) {
                        splash.showSplashInterstitial(((BaseActivity)context), callback);
                        return;
                    }
                    callback.onAdSplashReady();
                }
                else if (callback != null) {
                    callback.onNextAction();
                    splash.splashLoading = false;
                }
        }
    }
}
