// Stand-in for the Facebook SDK's shortened FacebookSdk: the SDK is not initialized here, so it has no
// application context (null).
package com.facebook;

import android.content.Context;

public final class u_2 {
  public static Context a() {
    return null;
  }
}
