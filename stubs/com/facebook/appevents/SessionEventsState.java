// Stand-in for the Facebook SDK's shortened session events state: the events gathered for one pair.
package com.facebook.appevents;

import attribution.AttributionLookup;

import java.util.ArrayList;
import java.util.List;

public final class t {
  public final List<e_2> c = new ArrayList<>();

  public t(AttributionLookup identifiers, String anonymousId) {
  }

  public synchronized void a(e_2 event) {
    c.add(event);
  }
}
