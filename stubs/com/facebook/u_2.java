// Stand-in for the Facebook SDK's shortened FacebookSdk: the application context it was given.
package com.facebook;

import android.content.Context;

public final class u_2 {
  private static Context applicationContext;

  public static void sdkInitialize(Context context) {
    applicationContext = context.getApplicationContext();
  }

  public static Context a() {
    return applicationContext;
  }
}
