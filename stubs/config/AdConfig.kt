// Stand-in for the ad-control library's banner config.
package config

class AdConfig(unitId: String, shouldShow: Boolean, orientationLandscape: Boolean) {
    var alternativeUnitId: String? = null
}
