/*
 * A Runnable that decides, when it fires, whether a splash interstitial can be shown, using flags
 * shared on SplashAdManager. In mode 0 it shows a ready ad or sets delayValidated. In any other
 * mode it sets timedOut, then either shows a ready ad or reports onAdClosed and clears loading.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity;

import adcallback.AdEventCallback;
import handlers.SplashAdHandler;

public final class SplashTimeoutTask implements Runnable {
    public final int mode;
    public final SplashAdManager manager;
    public final boolean showOnReady;
    public final Context context;
    public final AdEventCallback callback;

    public SplashTimeoutTask(SplashAdManager manager, SplashActivity context, SplashAdHandler callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        // With showOnReady false, a ready ad is handed to callback.showAd() rather than shown by
        // the manager directly.
        this.showOnReady = false;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context ctx = this.context;
        boolean showOnReady = this.showOnReady;
        SplashAdManager manager = this.manager;
        AdEventCallback callback = this.callback;
        // mode 0 runs after the splash delay, any other mode on the load timeout
        switch (mode) {
            case 0:
                MaxInterstitialAd ad = manager.interstitialAd;
                if (ad != null && ad.isReady()) {
                    Log.i("AppLovin", "loadSplashInterstitialAds:show ad on delay ");
                    if (showOnReady) {
                        manager.showInterstitial((Activity) ctx, callback);
                    } else {
                        callback.showAd();
                    }
                } else {
                    Log.i("AppLovin", "loadSplashInterstitialAds: delay validate");
                    // No ad is ready yet, so the manager only records that the delay has passed,
                    // and nothing is shown.
                    manager.delayValidated = true;
                }
                break;

            default:
                Log.e("AppLovin", "loadSplashInterstitialAds: on timeout");
                // timedOut is set before the readiness check, so it is recorded whether or not an
                // ad is then shown.
                manager.timedOut = true;
                MaxInterstitialAd ad2 = manager.interstitialAd;
                if (ad2 != null && ad2.isReady()) {
                    Log.i("AppLovin", "loadSplashInterstitialAds:show ad on timeout ");
                    if (showOnReady) {
                        manager.showInterstitial((Activity) ctx, callback);
                    } else {
                        callback.showAd();
                    }
                } else if (callback != null) {
                    callback.onAdClosed();
                    manager.loading = false;
                }
                break;
        }
    }
}
