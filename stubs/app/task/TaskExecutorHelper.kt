// Stand-in for Firebase's worker thread checks: runs the fallback when the check fails.
package app.task

class TaskExecutorHelper {
    companion object {
        @JvmStatic
        fun check(predicate: () -> Boolean, fallback: Runnable) {
            if (!predicate()) {
                fallback.run()
            }
        }
    }
}
