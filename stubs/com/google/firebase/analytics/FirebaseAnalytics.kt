// Stand-in for Firebase Analytics: each logged event is recorded (name and params) in `events`.
package com.google.firebase.analytics

import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {
    val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(ArrayList())

    fun logEvent(name: String, params: Bundle?) {
        // Events stay in memory with no limit; Firebase sends them instead.
        events.add(name to params)
    }

    companion object {
        @JvmStatic
        val instance = FirebaseAnalytics()
    }
}
