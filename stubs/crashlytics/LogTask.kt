// Stand-in for Crashlytics' log task: appends one breadcrumb to the core's log.
package crashlytics

class LogTask(val core: CrashCore, val timestamp: Long, val message: String, kind: Int) : Runnable {
    override fun run() {
        core.log.add(timestamp to message)
    }
}
