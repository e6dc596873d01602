// Stand-in for AdMob's MobileAds: initialize reports completion on the main looper; the request configuration
// is taken and not used.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
  }

  /**
   * Ignored here; AdMob applies it to later ad requests.
   */
  public static void setRequestConfiguration(RequestConfiguration configuration) {
  }
}
