package app.cache;

import app.keys.CacheKey;
import app.sync.LockToken;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class LruCache {

  public final LockToken lock = new LockToken(22);
  public final int maxSize;
  public int size;
  public final HashMap map;
  public final LinkedHashSet evictionOrder;

  public LruCache() {
    // The limit is always 16; no constructor accepts another value.
    this.maxSize = 16;
    // The map starts with zero capacity and grows on the first insert, resizing when three
    // quarters full.
    this.map = new HashMap(0, 0.75F);
    this.evictionOrder = new LinkedHashSet();
  }

  // Stores the value as the most recently used entry; past maxSize the least recently used one is
  // evicted. Returns the value it replaced, or null.
  public final Object put(CacheKey key, Object value) {
    synchronized (this.lock) {
      Object previous = this.map.put(key, value);
      this.evictionOrder.remove(key);
      this.evictionOrder.add(key);
      this.size = this.map.size();
      if (this.size > this.maxSize) {
        Object eldest = this.evictionOrder.iterator().next();
        this.evictionOrder.remove(eldest);
        this.map.remove(eldest);
        this.size = this.map.size();
      }
      return previous;
    }
  }

  public final int size() {
    // size is read under the same lock that toString() holds.
    synchronized (this.lock) {
      return this.size;
    }
  }

  @Override
  public final String toString() {
    synchronized (this.lock) {
      // Hits and misses are not tracked, so they always read as zero.
      int accesses = 0 + 0;
      int hitPercent = accesses != 0 ? 0 * 100 / accesses : 0;
      return "LruCache[maxSize=" + this.maxSize + ",hits=0,misses=0,hitRate=" + hitPercent + "%]";
    }
  }

}
