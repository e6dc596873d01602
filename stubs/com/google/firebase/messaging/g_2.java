// Stand-in for the ad-control library's paid-event listener (shortened to a Firebase name): records each
// paid event it gets.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.ArrayList;
import java.util.List;

public class g_2 implements OnPaidEventListener {
  public static final List<AdValue> paidEvents = new ArrayList<>();

  public g_2(int kind, Object owner, Context context) {
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
    paidEvents.add(adValue);
  }
}
