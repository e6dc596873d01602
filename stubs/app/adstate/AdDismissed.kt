// Stand-in for the ad-control library's ad-state event AdDismissed.
package app.adstate

object AdDismissed : AdState()
