// Stand-in for Play in-app review's ReviewInfo: a no-op info completes the flow with no dialog.
package review

import android.app.PendingIntent

class DefaultReviewInfo(val noOp: Boolean = true, val pendingIntent: PendingIntent? = null)
