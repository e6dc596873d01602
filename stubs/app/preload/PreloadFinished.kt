// Stand-in for the ad-control library's "preload batch finished" event.
package app.preload

object PreloadFinished
