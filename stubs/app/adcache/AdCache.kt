// Stand-in for the ad-control library's cache of one loaded ad.
package app.adcache

import app.admodel.LoadedAd

object AdCache {
    var cachedAd: LoadedAd? = null
    var isLoading = false
}
