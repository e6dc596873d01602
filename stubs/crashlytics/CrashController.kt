// Stand-in for Crashlytics' controller: preparing and sending reports are recorded, nothing is sent.
package crashlytics

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class CrashController(executor: Executor) {
    var cachedReportsPrepared = false
    val reportCoordinator = ReportCoordinator()
    val backgroundWorker = BackgroundWorker(executor)
    val sendReportsTask = TaskCompletionSource<Void?>()

    class ReportCoordinator {
        val sendCalls: MutableList<Executor> = ArrayList()

        fun sendReports(sessionId: Any?, executor: Executor) {
            sendCalls.add(executor)
        }
    }

    class BackgroundWorker(val executor: Executor)

    companion object {
        @JvmStatic
        fun prepareCachedReports(controller: CrashController) {
            controller.cachedReportsPrepared = true
        }
    }
}
