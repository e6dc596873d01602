// Stand-in for androidx.core ViewCompat's internal view map.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
  public static final WeakHashMap viewCache = new WeakHashMap();
}
