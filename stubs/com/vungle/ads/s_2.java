// Stand-in for a shortened Vungle SDK helper that delivers a pending callback: nothing is delivered here.
package com.vungle.ads;

import app.callbacks.AdCallback;

public final class s_2 {
  public static void b(AdCallback callback) {
  }
}
