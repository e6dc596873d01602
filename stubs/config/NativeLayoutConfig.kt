// Stand-in for the ad-control library's native layout switch: the default layout.
package config

object NativeLayoutConfig {
    fun useCustomLayout() = false
}
