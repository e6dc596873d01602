// Stand-in for the Facebook SDK's session events state: the events gathered for one pair.
package com.facebook.appevents;

import attribution.AttributionLookup;

import java.util.ArrayList;
import java.util.List;

public final class SessionEventsState {
  public final List<AppEvent> accumulatedEvents = new ArrayList<>();

  public SessionEventsState(AttributionLookup identifiers, String anonymousId) {
  }

  public synchronized void addEvent(AppEvent event) {
    accumulatedEvents.add(event);
  }
}
