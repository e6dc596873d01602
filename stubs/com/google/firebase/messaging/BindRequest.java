// Stand-in for Firebase Messaging's service bind request: the intent and the task finished when it is handled.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindRequest {
  public final Intent intent;
  public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

  public BindRequest(Intent intent) {
    this.intent = intent;
  }
}
