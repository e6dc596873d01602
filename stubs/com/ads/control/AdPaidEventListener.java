// Stand-in for the ad-control library's paid-event listener: a paid event does nothing.
package com.ads.control;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class AdPaidEventListener implements OnPaidEventListener {
  public AdPaidEventListener(int kind, Object owner, Context context) {
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
  }
}
