// Stand-in for the ad-control library's revenue and click tracker: records each call (revenues as context, ad,
// code; clicks as context, ad unit id).
package tracking;

import android.content.Context;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public class AdRevenueTracker {
  public static final List<Triple<Context, MaxAd, Integer>> revenues = new ArrayList<>();
  public static final List<Pair<Context, String>> clicks = new ArrayList<>();

  public static void trackRevenue(Context context, MaxAd ad, int code) {
    revenues.add(new Triple<>(context, ad, code));
  }

  public static void trackClick(Context context, String adUnitId) {
    clicks.add(new Pair<>(context, adUnitId));
  }
}
