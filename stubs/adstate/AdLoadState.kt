// Stand-in for the ad-control library's native load state.
package adstate

sealed class AdLoadState
