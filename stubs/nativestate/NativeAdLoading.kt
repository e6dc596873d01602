// Stand-in for the ad-control library's native state "loading".
package nativestate

object NativeAdLoading
