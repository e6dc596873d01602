// Stand-in for a shortened Vungle SDK utility task: running it does nothing here.
package com.vungle.ads.internal.util;

public class h_2 {
  public static void a(h_2 task) {
  }
}
