// Stand-in for the ad-control library's native state "ad ready".
package nativestate

class NativeAdReady(ad: Any)
