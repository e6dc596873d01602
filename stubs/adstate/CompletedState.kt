// Stand-in for the ad-control library's native load state "loading completed".
package adstate

object CompletedState : AdLoadState()
