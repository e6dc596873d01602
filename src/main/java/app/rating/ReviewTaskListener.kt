package app.rating

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Type 0 keeps the review info the request gave; type 1 ends the review flow and closes the dialog. */
class ReviewTaskListener<T>(private val dialog: InAppReviewDialog, private val type: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (type == 0) {
            // task.result throws when the task failed, so a failed request never sets reviewInfo.
            dialog.reviewInfo = task.result
        } else {
            // Runs on completion whether or not the flow succeeded; the callback runs before the
            // dialog closes.
            dialog.onReviewSuccess()
            dialog.dialog.dismiss()
        }
    }
}
