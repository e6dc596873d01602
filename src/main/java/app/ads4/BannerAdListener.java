/*
 * Adapts AppLovin MAX banner events to a BannerAdCallback. Clicks are reported to AdRevenueTracker
 * with the manager's context and the ad unit id, then passed on. Display, load success and load
 * failure are relayed to the callback when one is set, while collapse, expand, hide and
 * display-failure events are ignored.
 */
package app.ads4;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.LoadAdError;

import tracking.AdRevenueTracker;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final SplashAdManager manager;
    public final banner.BannerAdCallback listener;
    public final MaxAdView adView;

    /**
     * The handler is stored as a BannerAdCallback and may be null, since each callback path checks
     * for null. The manager must not be null, because onAdClicked reads its context.
     */
    public BannerAdListener(SplashAdManager manager, bannerui.BannerAdHandler listener, MaxAdView adView) {
        this.manager = manager;
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        SplashAdManager manager = this.manager;
        // Tracking runs before the null check, so clicks are counted even when no callback is set.
        AdRevenueTracker.trackClick(manager.context, ad.getAdUnitId());
        banner.BannerAdCallback listener = this.listener;
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError e) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        banner.BannerAdCallback listener = this.listener;
        if (listener != null) {
            listener.onDisplayed();
        }
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError e) {
        Log.e("AppLovin", "onAdLoadFailed: banner " + e.getMessage() + "   code:" + e.getCode());
        banner.BannerAdCallback listener = this.listener;
        if (listener != null) {
            // The MAX error is wrapped in a Google LoadAdError with the fixed code 1998 and an
            // empty domain. The MAX error code itself is only logged, not carried over.
            listener.onLoadFailed(new LoadAdError(1998, e.getMessage(), "", null, null));
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        banner.BannerAdCallback listener = this.listener;
        if (listener != null) {
            // This passes the MaxAdView given at construction, not anything taken from the loaded
            // MaxAd.
            listener.onLoaded(this.adView);
        }
        Log.d("AppLovin", "onAdLoaded: banner");
    }
}
