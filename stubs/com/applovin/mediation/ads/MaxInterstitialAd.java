// Stand-in for AppLovin MAX's interstitial: a load leaves it not ready (no fill), posted on the main looper,
// unless a test sets fill.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

public class MaxInterstitialAd {
  public static boolean fill;
  private boolean ready;

  public boolean isReady() {
    return ready;
  }

  public void loadAd() {
    boolean filled = fill;
    new Handler(Looper.getMainLooper()).post(() -> ready = filled);
  }
}
