// Stand-in for AdMob's InterstitialAd: keeps the paid-event listener it is given.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class InterstitialAd {
  public OnPaidEventListener onPaidEventListener;

  public void setOnPaidEventListener(OnPaidEventListener listener) {
    onPaidEventListener = listener;
  }
}
