// Stand-in for the Facebook SDK's persisted events: events per pair.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PersistedEvents {
  public final Map<AccessTokenAppIdPair, List<AppEvent>> events = new HashMap<>();
}
