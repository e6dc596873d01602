// Stand-in for the Facebook SDK's shortened persisted events: events per pair.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class s_2 {
  public final Map<b_2, List<e_2>> b = new HashMap<>();
}
