// Stand-in for the ad-control library's ad settings: ads are enabled.
package settings

class AdSettings {
    fun isEnabled() = true

    companion object {
        private val instance = AdSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}
