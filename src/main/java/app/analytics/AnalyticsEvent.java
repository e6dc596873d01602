/*
 * Holds an analytics event's name, channel id and parameter list, plus one static
 * CopyOnWriteArraySet of listeners shared by every event. Each getter first asks CrashShield
 * whether the instance, or the class for the static getter, is flagged as crashing, and returns
 * null if so. Otherwise it returns the value, passing any Throwable to CrashShield.handleThrowable
 * and returning null.
 */
package app.analytics;

import app.safety.CrashShield;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsEvent {

    public final String name;
    public final String channels;
    public final List values;
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public AnalyticsEvent(String eventName, List params, String channelId) {
        this.name = eventName;
        this.channels = channelId;
        this.values = params;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashShield.isObjectCrashing(AnalyticsEvent.class)) {
            return null;
        }

        try {
            return listeners;
        } catch (Throwable e) {
            CrashShield.handleThrowable(AnalyticsEvent.class, e);
            return null;
        }
    }

    public final ArrayList getValues() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        } else {
            try {
                // Hands back a fresh copy, so callers cannot change values through it. A null
                // values list makes the copy constructor throw, and the catch turns that into
                // null.
                return new ArrayList(this.values);
            } catch (Throwable e) {
                CrashShield.handleThrowable(this, e);
                return null;
            }
        }
    }

    public final String getName() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        } else {
            try {
                return this.name;
            } catch (Throwable e) {
                CrashShield.handleThrowable(this, e);
                return null;
            }
        }
    }
}
