// Stand-in for a shortened Vungle SDK task: running it does nothing here.
package com.vungle.ads;

public class M_2 {
  public static void b(M_2 task) {
  }
}
