// Stand-in for an HTTP library's cache-error callback (type and constructor only); editor is an
// app.ads4.SplashAdListener.
package functions

import httpcache.HttpDiskCache

class CacheFunction(kind: Int, cache: HttpDiskCache, editor: Any)
