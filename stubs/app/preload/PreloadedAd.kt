// Stand-in for the ad-control library's "one native ad preloaded" event.
package app.preload

import app.admodel.NativeAdItem

class PreloadedAd(ad: NativeAdItem)
