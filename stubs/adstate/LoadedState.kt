// Stand-in for the ad-control library's native load state "an ad loaded".
package adstate

class LoadedState : AdLoadState()
