// Stand-in for the TV-discovery SDK's device listener.
package discovery

interface DeviceListener {
    fun onDeviceAdded(manager: DiscoveryManager, device: Device)

    fun onDeviceRemoved(manager: DiscoveryManager, device: Device)
}
