// Stand-in for Firebase's sequential worker: runs the submitted work one after another, in order, on its service.
package app.task

import android.util.Log
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService

class ExecutorWrapper(private val executorService: ExecutorService) {
    private val queue = ArrayDeque<Runnable>()
    private var draining = false

    fun submit(task: Runnable) {
        synchronized(queue) {
            queue.add(task)
            if (draining) return
            draining = true
        }
        executorService.execute {
            while (true) {
                val next = synchronized(queue) { queue.poll() ?: run { draining = false; null } } ?: break
                try {
                    next.run()
                } catch (e: RuntimeException) {
                    Log.w("ExecutorWrapper", "Task failed", e)
                }
            }
        }
    }
}
