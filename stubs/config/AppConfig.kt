// Stand-in for the ad-control library's native size switch: the regular size.
package config

object AppConfig {
    fun shouldUseLargeNative() = false
}
