// Stand-in for the Facebook SDK's attribution identifiers: the host has no advertising id, so the lookup gives null.
package attribution;

import android.content.Context;

public class AttributionLookup {
  public static AttributionLookup getIdentifiers(Context context) {
    return null;
  }
}
