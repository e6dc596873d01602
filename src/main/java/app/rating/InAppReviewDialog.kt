/*
 * showDialog builds a fresh dialog on the rate layout, starts a review request whose result
 * ReviewTaskListener stores in reviewInfo, and hands the submit button to ClickHandler.
 */
package app.rating

import android.app.Activity
import android.app.Dialog
import app.thumbnail.ClickHandler
import app.databinding.DialogRateBinding
import review.ReviewManager

/** The rate dialog of Main and Settings; ClickHandler(1) rates on submit. */
class InAppReviewDialog(val activity: Activity) {
    /**
     * Only showDialog sets this, so reading it before then throws.
     */
    lateinit var dialog: Dialog
    /**
     * Stays null until the review request completes.
     */
    var reviewInfo: Any? = null
    val reviewManagerInstance = ReviewManager()
    var onReviewSuccess: () -> Unit = {}

    fun showDialog() {
        val binding = DialogRateBinding.inflate(activity.layoutInflater)
        dialog = Dialog(activity).apply { setContentView(binding.root) }
        reviewManagerInstance.requestReviewFlow().addOnCompleteListener(ReviewTaskListener(this, 0))
        binding.btnSubmit.setOnClickListener(ClickHandler(1, binding, this))
        dialog.show()
    }
}
