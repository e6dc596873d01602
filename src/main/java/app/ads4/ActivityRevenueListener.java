/*
 * Forwards AppLovin MAX revenue-paid events for an ad shown in an Activity to AdRevenueTracker,
 * tagging each with a numeric code chosen by the variant fixed at construction.
 */
package app.ads4;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import tracking.AdRevenueTracker;

public final class ActivityRevenueListener implements MaxAdRevenueListener {
    public final int variant;
    public final Activity activity;

    public ActivityRevenueListener(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        int variant = this.variant;
        Activity activity = this.activity;
        // Variant 0 maps to code 3, variant 1 to code 1, and every other value, negative ones
        // included, maps to code 4.
        switch (variant) {
            case 0:
                AdRevenueTracker.trackRevenue(activity, ad, 3);
                break;
            case 1:
                AdRevenueTracker.trackRevenue(activity, ad, 1);
                break;
            default:
                AdRevenueTracker.trackRevenue(activity, ad, 4);
                break;
        }
    }
}
