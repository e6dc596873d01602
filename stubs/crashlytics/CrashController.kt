// Stand-in for Crashlytics' controller: preparing and sending reports do nothing, nothing is sent.
package crashlytics

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class CrashController(executor: Executor) {
    val reportCoordinator = ReportCoordinator()
    val backgroundWorker = BackgroundWorker(executor)
    val sendReportsTask = TaskCompletionSource<Void?>()

    class ReportCoordinator {
        fun sendReports(sessionId: Any?, executor: Executor) {
        }
    }

    class BackgroundWorker(val executor: Executor)

    companion object {
        @JvmStatic
        fun prepareCachedReports(controller: CrashController) {
        }
    }
}
