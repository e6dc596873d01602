// Stand-in for the ad-control library's shared state of the I002 interstitial (loading flag, loaded ad).
package interstitial

object AdEventCallback {
    var isLoading = false
    var interstitial: Interstitial? = null

    class Interstitial {
        fun isLoaded() = false
    }
}
