// Stand-in for the ad-control library's ad-state event AdLoaded.
package app.adstate

object AdLoaded : AdState()
