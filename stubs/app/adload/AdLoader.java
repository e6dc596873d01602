// Stand-in for the ad-control library's interstitial preloader: nothing fills, so nothing is cached.
package app.adload;

import android.app.Activity;

public class AdLoader {
  public static void loadInterstitial(Activity activity, String adUnitId, boolean enabled, int kind, int mask) {
  }
}
