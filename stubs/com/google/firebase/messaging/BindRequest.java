// Stand-in for Firebase Messaging's shortened bind request: the intent and the task finished when it is handled.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class G_2 {
  public final Intent a;
  public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

  public G_2(Intent intent) {
    this.a = intent;
  }
}
