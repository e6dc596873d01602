// Stand-in for the ad-control library's ad-state events.
package app.adstate

sealed class AdState
