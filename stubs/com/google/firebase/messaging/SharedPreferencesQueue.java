// Stand-in for Firebase Messaging's SharedPreferencesQueue: its items, store, queue name and item separator.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class SharedPreferencesQueue {
  public final ArrayDeque<String> internalQueue = new ArrayDeque<>();
  public final SharedPreferences sharedPreferences;
  public final String queueName;
  public final String itemSeparator;

  public SharedPreferencesQueue(SharedPreferences sharedPreferences, String queueName, String itemSeparator) {
    this.sharedPreferences = sharedPreferences;
    this.queueName = queueName;
    this.itemSeparator = itemSeparator;
  }
}
