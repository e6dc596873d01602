// Stand-in for the Facebook SDK's crash shield: an object that threw is recorded and marked as crashing.
package app.safety;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class CrashShield {
  public static final Map<Object, Throwable> crashing = Collections.synchronizedMap(new WeakHashMap<>());

  public static boolean isObjectCrashing(Object o) {
    return crashing.containsKey(o);
  }

  public static void handleThrowable(Object o, Throwable t) {
    crashing.put(o, t);
  }
}
