// Stand-in for Firebase Messaging's shortened shared-preferences queue: items, store, key and separator.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class v_2 {
  public final ArrayDeque<String> e = new ArrayDeque<>();
  public final SharedPreferences b;
  public final String c;
  public final String d;

  public v_2(SharedPreferences preferences, String key, String separator) {
    this.b = preferences;
    this.c = key;
    this.d = separator;
  }
}
