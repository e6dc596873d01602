// Stand-in for Play in-app review's ReviewManager: the review info it gives is a no-op, so the flow
// completes with no dialog.
package review

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewManager {
    val handler = Handler(Looper.getMainLooper())

    /**
     * Play fetches this in the background; this task is already done.
     */
    fun requestReviewFlow(): Task<DefaultReviewInfo> = Tasks.forResult(DefaultReviewInfo())
}
