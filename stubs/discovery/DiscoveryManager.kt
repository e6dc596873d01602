// Stand-in for the TV-discovery SDK's manager: it starts with no device; a test's own addDevice call adds one
// and tells the listeners.
package discovery

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One shared instance holds providers, devices keyed by address or name, and listeners told of
 * each added device.
 */
class DiscoveryManager private constructor() {
    var started = false
    val providers: MutableList<DiscoveryProvider> = CopyOnWriteArrayList()
    val multicastLock = MulticastLock()
    val devices: MutableMap<String, Device> = LinkedHashMap()
    val listeners: MutableList<DeviceListener> = CopyOnWriteArrayList()

    fun register(service: Class<*>, provider: Class<*>) {
        if (providers.none { it.type == provider }) {
            providers.add(DiscoveryProvider(provider))
        }
    }

    fun addDevice(device: Device) {
        devices[device.ipAddress ?: device.name.orEmpty()] = device
        listeners.forEach { it.onDeviceAdded(this, device) }
    }

    class MulticastLock {
        var isHeld = false
            private set

        fun acquire() {
            isHeld = true
        }

        fun release() {
            isHeld = false
        }
    }

    companion object {
        private val instance = DiscoveryManager()

        @JvmStatic
        fun getInstance(): DiscoveryManager = instance
    }
}
