// Stand-in for Crashlytics' rollout key writer: records each report (session id, keys, internal flag).
package app.rollout

class RolloutReporter {
    val reports = mutableListOf<Triple<String, Map<String, String>, Boolean>>()

    fun report(sessionId: String, keys: Map<String, String>, internal: Boolean) {
        reports.add(Triple(sessionId, keys, internal))
    }
}
