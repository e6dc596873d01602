// Stand-in for Crashlytics' core: its start time, its workers and the breadcrumb log.
package crashlytics

import app.task.TaskExecutors
import java.util.Collections

class CrashCore(val startTime: Long, val workers: TaskExecutors) {
    val log: MutableList<Pair<Long, String>> = Collections.synchronizedList(ArrayList())
}
