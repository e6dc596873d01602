package app.util

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsLogger {

    var initialized = false

    // The screens log under the names Tracker and EventLogger; home_view is logged once a process.
    var isHomeViewLogged = false

    fun logEvent(name: String) = logEventByName(name)

    @JvmStatic
    fun logEvent(bundle: Bundle, eventName: String) {
        Firebase.analytics.logEvent(eventName, bundle)
        Log.d("Tracking", "logEvent: $eventName")
    }

    @JvmStatic
    fun logEventByName(screenName: String) {
        // Bundle(0) is an empty bundle, so the event carries only its name.
        logEvent(Bundle(0), screenName)
    }
}
