// Stand-in for an HTTP library's cache-error callback (type and constructor only); editor is an
// app.ads4.SplashAdListener.
package functions

import httpcache.HttpDiskCache

class CacheFunction(val kind: Int, val cache: HttpDiskCache, val editor: Any)
