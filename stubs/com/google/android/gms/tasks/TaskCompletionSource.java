// Stand-in for Play services' TaskCompletionSource: the writer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
  private final Task<TResult> task = new Task<>();

  public Task<TResult> getTask() {
    return task;
  }

  public boolean trySetResult(TResult result) {
    return task.complete(result);
  }
}
