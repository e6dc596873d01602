// Stand-in for the Facebook SDK's FacebookSdk: the SDK is not initialized here, so it has no application
// context (null).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
  /**
   * Null here; the real SDK throws when it is not initialized.
   */
  public static Context getApplicationContext() {
    return null;
  }
}
