/*
 * Wraps a background and a blocking ExecutorService in ExecutorWrapper instances, with background
 * and secondaryBackground sharing one service. The companion's initialize runs a
 * TaskExecutorHelper check with an OffMainThreadCheck and a fallback action.
 */
package app.task

import com.google.android.gms.tasks.Tasks

import java.util.concurrent.ExecutorService

class TaskExecutors(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
    companion object {
        @JvmField
        val helper = TaskExecutorHelper()

        @JvmStatic
        fun initialize() {
            val taskExecutorHelper = helper
            TaskExecutorHelper.check(OffMainThreadCheck(taskExecutorHelper, 2), FallbackAction.INSTANCE)
        }
    }

    val background = ExecutorWrapper(backgroundExecutorService)
    val secondaryBackground = ExecutorWrapper(backgroundExecutorService)

    init {
        Tasks.forResult<Void?>(null)
    }

    val blocking2 = ExecutorWrapper(blockingExecutorService)
}
