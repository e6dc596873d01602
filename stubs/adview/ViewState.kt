// Stand-in for the ad-control library's native-view visibility state.
package adview

enum class ViewState { VISIBLE, INVISIBLE }
