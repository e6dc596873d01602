// Stand-in for Glide's internal registry builder under its shortened name: h() builds no registry here.
package com.bumptech.glide;

import java.util.List;

public class c_2 {
  public static Object h(Glide glide, List<?> modules) {
    return null;
  }
}
