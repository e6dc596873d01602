// Stand-in for Glide's connectivity callbacks (type only); owner is the app.ads4.SplashAdListener that built it.
package network

class NetworkCallbacks(owner: Any, kind: Int)
