// Stand-in for the ad-control library's banner config.
package config

class AdConfig(val unitId: String, val shouldShow: Boolean, val orientationLandscape: Boolean) {
    var alternativeUnitId: String? = null
}
