// Stand-in for the ad-control library's native request "reload the ad".
package adrequest

object ReloadNativeAd
