// Stand-in for the cache library's lock object: a plain monitor.
package app.sync;

public final class LockToken {
  public LockToken(int tag) {
  }
}
