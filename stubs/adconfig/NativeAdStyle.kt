// Stand-in for the ad-control library's native-ad style.
package adconfig

enum class NativeAdStyle { DEFAULT }
