// Stand-in for the ad-control library's click logger; a click is recorded with AdRevenueTracker's.
package tracking;

import android.content.Context;

public class AdTracker {
  public static void logAdClick(Context context, String adUnitId) {
    AdRevenueTracker.trackClick(context, adUnitId);
  }
}
