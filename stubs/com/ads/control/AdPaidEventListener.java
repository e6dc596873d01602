// Stand-in for the ad-control library's paid-event listener (shortened to a Firebase name): a paid event does
// nothing.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class g_2 implements OnPaidEventListener {
  public g_2(int kind, Object owner, Context context) {
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
  }
}
