// Stand-in for a shortened Vungle SDK utility task: running it is recorded.
package com.vungle.ads.internal.util;

public class h_2 {
  public int runs;

  public static void a(h_2 task) {
    task.runs++;
  }
}
