// Stand-in for Firebase Analytics' event listener (the connector Crashlytics listens through).
package analytics

import android.os.Bundle

interface AnalyticsEventListener {
    fun onEvent(eventName: String, params: Bundle)
}
