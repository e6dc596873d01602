// Stand-in for a shortened Vungle SDK task: running it is recorded.
package com.vungle.ads;

public class M_2 {
  public int runs;

  public static void b(M_2 task) {
    task.runs++;
  }
}
