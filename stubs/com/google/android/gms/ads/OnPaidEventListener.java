// Stand-in for AdMob's OnPaidEventListener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
  void onPaidEvent(AdValue adValue);
}
