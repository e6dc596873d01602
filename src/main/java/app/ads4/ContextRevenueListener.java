/*
 * Forwards every revenue-paid event from AppLovin MAX to AdRevenueTracker with the stored Context
 * and the fixed code 2, unlike ActivityRevenueListener, which picks a code per variant.
 */
package app.ads4;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import tracking.AdRevenueTracker;

public final class ContextRevenueListener implements MaxAdRevenueListener {
    public final Context context;

    public ContextRevenueListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        AdRevenueTracker.trackRevenue(context, ad, 2);
    }
}
