// Stand-in for Glide's shortened experiments holder: its map of experiments.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
  public final Map<Class<?>, Object> a = new HashMap<>();
}
