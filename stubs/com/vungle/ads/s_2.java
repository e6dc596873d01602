// Stand-in for a shortened Vungle SDK helper that delivers a pending callback: the delivery is recorded.
package com.vungle.ads;

import app.callbacks.AdCallback;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
  public static final List<AdCallback> delivered = new ArrayList<>();

  public static void b(AdCallback callback) {
    delivered.add(callback);
  }
}
