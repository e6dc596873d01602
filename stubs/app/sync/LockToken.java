// Stand-in for the cache library's lock object: a plain monitor, tagged with the number it was made with.
package app.sync;

public final class LockToken {
  public final int tag;

  public LockToken(int tag) {
    this.tag = tag;
  }
}
