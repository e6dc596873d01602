// Stand-in for the ad-control library's native request "load a new ad".
package adrequest

object NewAdRequest
