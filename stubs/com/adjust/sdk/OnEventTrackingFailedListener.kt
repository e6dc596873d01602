// Stand-in for the Adjust SDK's event-failure listener.
package com.adjust.sdk

interface OnEventTrackingFailedListener {
    fun onFinishedEventTrackingFailed(failure: AdjustEventFailure)
}
