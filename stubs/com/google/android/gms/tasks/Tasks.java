// Stand-in for Play services' Tasks: an already completed task.
package com.google.android.gms.tasks;

public final class Tasks {
  private Tasks() {}

  public static <TResult> Task<TResult> forResult(TResult result) {
    Task<TResult> task = new Task<>();
    task.complete(result);
    return task;
  }
}
