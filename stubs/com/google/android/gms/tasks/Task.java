// Stand-in for Play services' Task: a result that completes once and then tells its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
  private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
  private boolean complete;
  private TResult result;

  Task() {}

  /**
   * Listeners run on the adding or completing thread; Play services runs them on the main thread.
   */
  public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    synchronized (this) {
      if (!complete) {
        listeners.add(listener);
        return this;
      }
    }
    listener.onComplete(this);
    return this;
  }

  public synchronized TResult getResult() {
    return result;
  }

  boolean complete(TResult value) {
    List<OnCompleteListener<TResult>> toCall;
    synchronized (this) {
      if (complete) {
        return false;
      }
      complete = true;
      result = value;
      toCall = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (OnCompleteListener<TResult> listener : toCall) {
      listener.onComplete(this);
    }
    return true;
  }
}
