// Stand-in for the TV-discovery SDK's device (a TV): its name and address; connecting marks it connected.
package discovery

class Device(val name: String?, val ipAddress: String?) {
    var connected = false

    fun connect() {
        connected = true
    }
}
