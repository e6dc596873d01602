/*
 * Handles clicks for several screens from one listener. The integer type picks the branch, and the
 * two untyped arguments are cast to whatever that branch needs, so a wrong pairing throws
 * ClassCastException at click time. The default branch restarts device discovery: it registers
 * services with providers, stops a running manager and releases its multicast lock, then starts it
 * again on the main thread while the refresh button spins. The rating branch sends low scores to
 * an email chooser and high scores to the in-app review flow or the store page. The remaining
 * branches open system settings screens and dismiss their dialog.
 */
package app.thumbnail

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.task.TaggedRunnable
import databinding.ActivitySearchDeviceBinding as DeviceBinding
import app.dispatch.TaskDispatcher
import app.rating.InAppReviewDialog
import app.rating.ReviewTaskListener
import app.util.AppPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import app.databinding.DialogRateBinding
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity
import dialogs.PermissionDialogFragment
import dialogs.WifiDialogFragment
import discovery.DiscoveryManager
import providers.CastDiscoveryProvider
import providers.CoroutineUtils
import review.DefaultReviewInfo
import review.ReviewResultReceiver
import services.CastService
import services.DialService
import services.NetcastService
import services.RokuService
import services.WebOsService
import threading.MainHandler

/**
 * type selects the action: 1 rates the app, 2 opens app settings, 3 opens Wi-Fi settings,
 * and any other value refreshes discovery. receiver and owner are cast to the types each branch
 * expects.
 */
class ClickHandler (private val type: Int, private val receiver: Any, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any type outside 1..3, including 0 or negatives, lands here; receiver must be the search
        // screen binding and owner the search activity.
        if (type !in 1..3) {
            receiver as DeviceBinding
            receiver.btnRefresh.isEnabled = false
            // The button is disabled here and the task is posted to run after 2000 ms, the same
            // length as the rotation animation started below.
            Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(receiver,10), 2000L)
            owner as SearchDeviceActivity
            // Each service is paired with a provider class; four of the five share CoroutineUtils
            // as their provider.
            if (DiscoveryManager.getInstance() != null) {
                DiscoveryManager.getInstance().register(CastService::class.java, CastDiscoveryProvider::class.java)
                DiscoveryManager.getInstance().register(DialService::class.java, CoroutineUtils::class.java)
                DiscoveryManager.getInstance().register(RokuService::class.java, CoroutineUtils::class.java)
                DiscoveryManager.getInstance().register(WebOsService::class.java, CoroutineUtils::class.java)
                DiscoveryManager.getInstance().register(NetcastService::class.java, CoroutineUtils::class.java)
                val manager = DiscoveryManager.getInstance()
                // Stopping a running manager clears started first; the lock is released only while
                // held, so release is never called on a free lock.
                if (manager.started) {
                    manager.started = false
                    manager.providers.forEach { it.stop() }
                    val lock = manager.multicastLock
                    if (lock.isHeld) {
                        lock.release()
                    }
                }
                // Whether or not the manager was running, started is false at this point, so a
                // non-null providers list always leads to a restart.
                val restartedManager = DiscoveryManager.getInstance()
                if (!restartedManager.started && restartedManager.providers != null) {
                    restartedManager.started = true
                    restartedManager.multicastLock.acquire()
                    val startTask = TaggedRunnable(restartedManager, 16)
                    // The shared main-thread handler is created lazily on first use and reused
                    // afterwards.
                    if (MainHandler.handler == null) {
                        MainHandler.handler = Handler(Looper.getMainLooper())
                    }
                    MainHandler.handler!!.post(startTask)
                }
            }
            val animator = ObjectAnimator.ofFloat(receiver.btnRefresh, "rotation", 0.0f, -720.0f)
            animator.duration = 2000L
            animator.start()
        } else if (type == 1) {
            val binding = receiver as DialogRateBinding
            val reviewDialog = owner as InAppReviewDialog
            // Math.round rounds half up: 2.5 stars gives 3 and goes to email, 3.5 gives 4 and goes
            // to review, 0.4 gives 0 and shows the error toast.
            var numberOfStarGiven = Math.round(binding.ratingBar.rating)
            if (numberOfStarGiven == 0) {
                Toast.makeText(reviewDialog.activity, reviewDialog.activity.getString(R.string.star_error_msg), Toast.LENGTH_SHORT).show()
            } else if (numberOfStarGiven in 1..3) {
                val emails = arrayOf(reviewDialog.activity.getString(R.string.dev_email))
                val emailSubject = reviewDialog.activity.getString(R.string.feedback_subject, "1.1.4")

                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, emails)
                    putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                }

                // When no activity can handle the chooser, the exception is swallowed and the flow
                // still reaches the dismiss below.
                try {
                    reviewDialog.activity.startActivity(Intent.createChooser(intent, "Send Email"))
                } catch (ignored: ActivityNotFoundException) {
                }

                reviewDialog.dialog.dismiss()
            } else {
                // Ratings of 4 or more launch the in-app review when review info exists; otherwise
                // the store page opens.
                reviewDialog.reviewInfo?.let { reviewInfo ->
                    val reviewManager = reviewDialog.reviewManagerInstance
                    val reviewInfoImpl = reviewInfo as DefaultReviewInfo
                    // A no-op review info yields an already-completed task, so the completion
                    // listener still fires without any activity being started.
                    val launchTask: Task<Void> = if (reviewInfoImpl.noOp) {
                        Tasks.forResult<Void>(null)
                    } else {
                        val reviewIntent = Intent(reviewDialog.activity, PlayCoreDialogWrapperActivity::class.java)
                        reviewIntent.putExtra("confirmation_intent", reviewInfoImpl.pendingIntent)
                        reviewIntent.putExtra(
                            "window_flags",
                            reviewDialog.activity.window.decorView.windowSystemUiVisibility
                        )
                        // The result receiver wraps this completion source, and its task is what
                        // the listener below waits on; the receiver uses the review manager's
                        // handler.
                        val source = TaskCompletionSource<Void>()
                        reviewIntent.putExtra(
                            "result_receiver",
                            ReviewResultReceiver(reviewManager.handler as Handler, source)
                        )
                        reviewDialog.activity.startActivity(reviewIntent)
                        source.task
                    }
                    // ReviewTaskListener receives the outcome of both the real launch and the
                    // no-op task.
                    launchTask.addOnCompleteListener(ReviewTaskListener(reviewDialog, 1))
                } ?: run {
                    // Navigate to the app's store page when no review info is available
                    val packageName: String = reviewDialog.activity.packageName
                    val uri = Uri.parse("market://details?id=$packageName")
                    var goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )

                    // If no app handles the market scheme, the same package is opened through the
                    // store's https page; a failure there is not caught.
                    try {
                        reviewDialog.activity.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        goToMarket = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                        reviewDialog.activity.startActivity(goToMarket)
                    }
                    // onReviewSuccess is called right after the store page is requested, before
                    // the dialog is dismissed.
                    reviewDialog.onReviewSuccess.invoke()
                    reviewDialog.dialog.dismiss()
                }

                // Only ratings above 3 reach this line, so zero and low scores leave the flag
                // unchanged.
                AppPreferences.getInstance().isRatedDialogShowed = true
            }
        } else if (type == 2) {
            receiver as PermissionDialogFragment
            owner as Dialog
            val intent = Intent()

            intent.apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", receiver.requireContext().packageName, null)
            }
            // Settings are launched only when an activity resolves the intent, but the dialog is
            // dismissed either way.
            if (intent.resolveActivity((receiver).requireContext().packageManager) != null) {
                receiver.settingsLauncher.launch(intent)
            }
            owner.dismiss()
        } else if (type == 3) {
            // Wi-Fi settings are started through the fragment rather than a launcher, so no result
            // comes back to this code.
            val dialog = owner as Dialog
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            (receiver as WifiDialogFragment).startActivity(intent)
            dialog.dismiss()
        }
    }
}
