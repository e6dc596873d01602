// Stand-in for the ad-control library's ad-state event AdFailed.
package app.adstate

object AdFailed : AdState()
