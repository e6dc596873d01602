/*
 * Routes Google Mobile Ads interstitial events to one of three behaviours chosen by mode. Modes 0
 * and 1 drive a splash load owned by an AdmobManager: each load result is checked against the
 * manager's timeout flag, a loaded ad is stored on the manager, and it is shown or reported ready
 * only if the splash delay has already finished. Mode 2 forwards click, close, impression and
 * show-failure events to an AdEventListener held in target. The manager's timeout, delay-done and
 * handler fields are shared with the timeout tasks, so whichever side finishes second acts on the
 * ad.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ads.control.AdPaidEventListener;
import com.ads.control.AdsError;
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity;

import adcallback.AdCallback;
import adevents.AdEventListener;
import adevents.SplashAdCallback;
import base.BaseActivity;
import maxads.MaxInterstitial;

import java.util.Calendar;

public final class InterstitialAdCallback extends AdCallback {
    // 0: splash interstitial, 1: priority splash interstitial, 2: MAX interstitial
    public final int mode;
    /**
     * For modes 0 and 1 this is the AdmobManager whose splash state is read and written.
     */
    public final Object owner;
    /**
     * The SplashActivity or context for modes 0 and 1, the AdEventListener for mode 2.
     */
    public final Object target;
    /**
     * Set false by both constructors; when true, a loaded splash ad is shown directly and a MAX ad
     * reloads after a close or a failed show.
     */
    public final boolean flag;
    /**
     * An AdCallback for the splash modes, the MaxInterstitial whose ad is reloaded for mode 2.
     */
    public final Object callback;

    /**
     * Shorthand for mode 0, the plain splash interstitial load.
     */
    public InterstitialAdCallback(final AdmobManager manager, final SplashActivity splashActivity, final SplashAdCallback callback) {
        this.mode = 0;
        this.owner = manager;
        this.flag = false;
        this.target = splashActivity;
        this.callback = callback;
    }

    /**
     * Every handler casts owner, target and callback by mode, so their types must match the mode;
     * a mismatch fails with ClassCastException at the first event.
     */
    public InterstitialAdCallback(final Object owner, final Object target, final Object callback, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.flag = false;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        // Only mode 2 forwards clicks; the splash modes ignore them.
        switch (this.mode) {
            case 2:{
                ((AdEventListener) this.target).onAdClicked();
            }
            default:{}
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 2:{
                final AdEventListener listener = (AdEventListener) this.target;
                listener.onAdClosed();
                // onNextAction follows onAdClosed so the listener moves on only after it has
                // learned the ad is gone.
                listener.onNextAction();
                if (this.flag) {
                    ((MaxInterstitial) this.callback).interstitialAd.loadAd();
                }
            }
            default:{}
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        switch (mode) {
            // A failure that arrives after the timeout task has run is ignored, because that task
            // has already called onNextAction.
            case 0:
                final long timeInMillis = Calendar.getInstance().getTimeInMillis();
                final AdmobManager splash = (AdmobManager) owner;
                Log.e("AzAdmob", "loadSplashInterstitalAds  end time loading error:" + timeInMillis + "     time limit:" + splash.splashTimedOut);
                if (!splash.splashTimedOut) {
                    AdCallback callback = (AdCallback) this.callback;
                    if (callback != null) {
                        callback.onNextAction();
                        // Cancelling the pending timeout keeps it from calling onNextAction a
                        // second time.
                        final Handler handler = splash.splashHandler;
                        if (handler != null) {
                            final Runnable timeoutTask = splash.splashTimeoutTask;
                            if (timeoutTask != null) {
                                handler.removeCallbacks(timeoutTask);
                            }
                        }
                        if (loadAdError != null) {
                            Log.e("AzAdmob", "loadSplashInterstitalAds: load fail " + loadAdError.getMessage());
                        }
                        callback.onAdFailedToLoad(loadAdError);
                    }
                }
                return;
            case 1:
                final long timeInMillis2 = Calendar.getInstance().getTimeInMillis();
                final AdmobManager splash2 = (AdmobManager) owner;
                Log.e("AzAdmob", "loadSplashInterstitialAdsPriority end time loading error:" + timeInMillis2 + "     time limit:" + splash2.splashTimedOut);
                // Works like mode 0 but is guarded by the priority timeout flag and uses the
                // priority handler and PriorityTimeoutTask.
                if (!splash2.priorityTimedOut) {
                    AdCallback callback2 = (AdCallback) this.callback;
                    if (callback2 != null) {
                        callback2.onNextAction();
                        final Handler priorityHandler = splash2.priorityHandler;
                        if (priorityHandler != null) {
                            final PriorityTimeoutTask priorityTask = splash2.priorityTimeoutTask;
                            if (priorityTask != null) {
                                priorityHandler.removeCallbacks(priorityTask);
                            }
                        }
                        if (loadAdError != null) {
                            Log.e("AzAdmob", "loadSplashInterstitialAdsPriority: load fail " + loadAdError.getMessage());
                        }
                        callback2.onAdFailedToLoad(loadAdError);
                    }
                }
                return;
            default:{}
        }
    }

    @Override
    public final void onAdFailedToShow(final AdError adError) {
        switch (mode) {
            case 2:{
                ((AdEventListener) target).onAdFailedToShow(new AdsError(adError));
                if (this.flag) {
                    ((MaxInterstitial) this.callback).interstitialAd.loadAd();
                }
                return;
            }
            // The error is reported before onNextAction so the callback sees it before moving on;
            // a null callback drops into the empty default, and mode 1 does nothing.
            case 0: {
                final AdCallback callback = (AdCallback) this.callback;
                if (callback != null) {
                    callback.onAdFailedToShow(adError);
                    callback.onNextAction();
                    return;
                }
            }
            default:{}
        }
    }

    @Override
    public final void onInterstitialLoad(final InterstitialAd interstitialAd) {
        switch (mode) {
            // Mode 2 and any unknown mode only log the load.
            default:
                Log.d("AzAds", "Max inter onAdLoaded:");
                return;
            case 1:
                final long timeInMillis2 = Calendar.getInstance().getTimeInMillis();
                final AdmobManager splash2 = (AdmobManager) this.owner;
                Log.e("AzAdmob", "loadSplashInterstitialAdsPriority  end time loading success:" + timeInMillis2 + "     time limit:" + splash2.splashTimedOut);
                // A load that arrives after the timeout is dropped and not stored, because the
                // splash flow has already moved on.
                if (!splash2.priorityTimedOut && interstitialAd != null) {
                    splash2.priorityInterstitial = interstitialAd;
                    final Context context = (Context) this.target;
                    // Paid-event tracking is attached only to the priority ad, not to the mode 0
                    // ad.
                    interstitialAd.setOnPaidEventListener(new AdPaidEventListener(5, this, context));
                    // If the priority delay has not finished, the ad is only stored on the
                    // manager.
                    if (splash2.priorityDelayDone) {
                        if (this.flag) {
                            splash2.showPriorityInterstitial(((BaseActivity) context), (AdCallback) this.callback);
                        } else {
                            ((AdCallback) this.callback).onAdSplashReady();
                        }
                        Log.i("AzAdmob", "loadSplashInterstitialAdsPriority:show ad on loaded ");
                    }
                    return;
                }
                return;
            case 0:
                final long timeInMillis = Calendar.getInstance().getTimeInMillis();
                final AdmobManager splash = (AdmobManager) (this.owner);
                Log.e("AzAdmob", "loadSplashInterstitalAds  end time loading success:" + timeInMillis + "     time limit:" + splash.splashTimedOut);
                if (!splash.splashTimedOut && interstitialAd != null) {
                    splash.splashInterstitial = interstitialAd;
                    // Example: the delay ends before the load, so splashDelayDone is true and the
                    // ad is used now; if the load comes first, SplashAdTimeoutTask in mode 0 later
                    // finds splashInterstitial set and uses it.
                    if (splash.splashDelayDone) {
                        if (this.flag) {
                            splash.showSplashInterstitial(((BaseActivity) this.target), (AdCallback) this.callback);
                        } else {
                            ((AdCallback) this.callback).onAdSplashReady();
                        }
                        Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on loaded ");
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Only mode 2 forwards impressions.
        switch (this.mode) {
            case 2:{
                ((AdEventListener) this.target).onAdImpression();
            }
            default:{}
        }
    }
}
