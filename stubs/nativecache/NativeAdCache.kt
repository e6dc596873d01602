// Stand-in for the ad-control library's preloaded-native cache: it holds nothing.
package nativecache

object NativeAdCache {
    fun take(layoutId: Int, adUnitId: String, enabled: Boolean): Any? = null

    fun takeAny(primaryId: String, secondaryId: String, primaryEnabled: Boolean, layoutId: Int, secondaryEnabled: Boolean): Any? = null
}
