// Stand-in for AdMob's InterstitialAd: a paid-event listener is taken; no paid event comes here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class InterstitialAd {
  public void setOnPaidEventListener(OnPaidEventListener listener) {
  }
}
