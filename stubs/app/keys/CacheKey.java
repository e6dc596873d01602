// Stand-in for the cache library's key type.
package app.keys;

public class CacheKey {
}
