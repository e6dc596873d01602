/*
 * Keeps a size-capped list of rollout assignments: setAssignments replaces the whole contents and
 * trims them to maxEntries, while getAssignments returns a read-only snapshot, and both hold the
 * instance lock.
 */
package app.rollout

import android.util.Log
import java.util.Collections

class RolloutAssignments(routes: ArrayList<Any?>) {
    @JvmField
    val assignments: MutableList<Any?> = routes

    @JvmField
    var maxEntries: Int = 0

    @Synchronized
    fun getAssignments(): List<Any?> {
        // Copying first means a list already returned keeps its contents after later
        // setAssignments calls.
        return Collections.unmodifiableList<Any?>(ArrayList<Any?>(this.assignments))
    }

    fun hasCapacity(): Boolean {
        return this.assignments.size < this.maxEntries
    }

    @Synchronized
    fun setAssignments(assignments: MutableList<Any?>): Boolean {
        this.assignments.clear()
        if (assignments.size > this.maxEntries) {
            Log.w(
                "FirebaseCrashlytics",
                "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.maxEntries,
                null
            )
            // Example: with maxEntries 128 and 130 inputs, the first 128 are kept and the last 2
            // are dropped.
            return this.assignments.addAll(assignments.subList(0, this.maxEntries))
        }

        return this.assignments.addAll(assignments)
    }

    // Starts with an empty list capped at 128 entries.
    constructor() : this(ArrayList<Any?>()) {
        this.maxEntries = 128
    }
}
