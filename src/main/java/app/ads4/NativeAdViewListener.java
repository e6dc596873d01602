/*
 * Relays AppLovin MAX native ad events to an AdEventCallback. A loaded ad arrives with its
 * rendered MaxNativeAdView, and a load failure passes the MaxError through. A click is first
 * reported to AdRevenueTracker using the manager's context.
 */
package app.ads4;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import adcallback.AdEventCallback;
import handlers.NativeAdHandler;
import tracking.AdRevenueTracker;

public final class NativeAdViewListener extends MaxNativeAdListener {
    public final SplashAdManager manager;
    public final AdEventCallback callback;

    /**
     * Every handler dereferences callback without a null check, so it must be non-null. The
     * NativeAdHandler is held as its AdEventCallback supertype.
     */
    public NativeAdViewListener(SplashAdManager manager, NativeAdHandler callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        Log.e("AppLovin", "onNativeAdClicked: ");
        SplashAdManager manager = this.manager;
        AdRevenueTracker.trackClick(manager.context, ad.getAdUnitId());
        this.callback.onClicked();
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError e) {
        Log.e("AppLovin", "onAdFailedToLoad: " + e.getMessage());
        this.callback.onLoadError(e);
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        Log.d("AppLovin", "onNativeAdLoaded ");
        this.callback.onNativeLoaded(view, ad);
    }
}
