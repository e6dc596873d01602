/*
 * Relays AppLovin MAX rewarded ad events to an AdEventCallback, logging each under the AppLovin
 * tag. Load success and failure, display failure, hiding and the earned reward are forwarded.
 * Clicks are also reported to AdRevenueTracker with the manager's context and the ad unit id.
 * Display, video start and video completion events are only logged.
 */
package app.ads4;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import adcallback.AdEventCallback;
import tracking.AdRevenueTracker;

public final class RewardedAdListener implements MaxRewardedAdListener {
    /**
     * Every handler switches on mode, yet the case 0 and default branches hold identical
     * statements, so any value gives the same behaviour.
     */
    public final int mode;
    public final SplashAdManager manager;
    public final AdEventCallback callback;

    /**
     * The handlers dereference callback and manager without null checks, so both must be non-null.
     */
    public RewardedAdListener(SplashAdManager manager, AdEventCallback callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        int mode = this.mode;
        AdEventCallback callback = this.callback;
        SplashAdManager manager = this.manager;
        switch (mode) {
            case 0:
                // The click is tracked before the callback is notified, so a callback that throws
                // cannot stop the count.
                AdRevenueTracker.trackClick(manager.context, ad.getAdUnitId());
                callback.onClicked();
                break;
            default:
                AdRevenueTracker.trackClick(manager.context, ad.getAdUnitId());
                callback.onClicked();
                break;
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError e1) {
        int mode = this.mode;
        AdEventCallback callback = this.callback;
        switch (mode) {
            case 0:
                Log.d("AppLovin", "onAdDisplayFailed: " + e1.getMessage());
                // A display failure goes to onDisplayError, separate from load failures, so a
                // callback can tell an ad that failed to show from one that never loaded.
                callback.onDisplayError(e1);
                break;
            default:
                Log.d("AppLovin", "onAdDisplayFailed: " + e1.getMessage());
                callback.onDisplayError(e1);
                break;
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        switch (this.mode) {
            case 0:
                Log.d("AppLovin", "onAdDisplayed: ");
                break;
            default:
                Log.d("AppLovin", "onAdDisplayed: ");
                break;
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        int mode = this.mode;
        AdEventCallback callback = this.callback;
        switch (mode) {
            case 0:
                // onAdClosed runs before the log line and fires on every hide, whether or not the
                // user was rewarded.
                callback.onAdClosed();
                Log.d("AppLovin", "onAdHidden: ");
                break;
            default:
                callback.onAdClosed();
                Log.d("AppLovin", "onAdHidden: ");
                break;
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError e1) {
        int mode = this.mode;
        AdEventCallback callback = this.callback;
        switch (mode) {
            case 0:
                Log.d("AppLovin", "onAdLoadFailed: " + e1.getMessage());
                // The raw MaxError is handed on unchanged, unlike the banner listener, which wraps
                // it in a LoadAdError.
                callback.onLoadError(e1);
                break;
            default:
                Log.d("AppLovin", "onAdLoadFailed: " + e1.getMessage());
                callback.onLoadError(e1);
                break;
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        int mode = this.mode;
        AdEventCallback callback = this.callback;
        switch (mode) {
            case 0:
                Log.d("AppLovin", "onAdLoaded: ");
                callback.onLoaded();
                break;
            default:
                Log.d("AppLovin", "onAdLoaded: ");
                callback.onLoaded();
                break;
        }
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        switch (this.mode) {
            case 0:
                Log.d("AppLovin", "onRewardedVideoCompleted: ");
                break;
            default:
                Log.d("AppLovin", "onRewardedVideoCompleted: ");
                break;
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
        switch (this.mode) {
            case 0:
                Log.d("AppLovin", "onRewardedVideoStarted: ");
                break;
            default:
                Log.d("AppLovin", "onRewardedVideoStarted: ");
                break;
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        int mode = this.mode;
        AdEventCallback callback = this.callback;
        switch (mode) {
            case 0:
                // The MaxReward from the SDK is passed through unchanged, and this is the only
                // handler that gives the callback a reward.
                callback.onRewarded(reward);
                Log.d("AppLovin", "onUserRewarded: ");
                break;
            default:
                callback.onRewarded(reward);
                Log.d("AppLovin", "onUserRewarded: ");
                break;
        }
    }
}
