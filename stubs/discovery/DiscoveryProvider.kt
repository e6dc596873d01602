// Stand-in for the TV-discovery SDK's provider: starting and stopping only set its flag.
package discovery

class DiscoveryProvider(val type: Class<*>) {
    var running = false

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }
}
