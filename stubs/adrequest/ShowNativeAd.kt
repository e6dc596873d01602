// Stand-in for the ad-control library's native request "show this loaded ad".
package adrequest

class ShowNativeAd(val ad: Any)
