/*
 * A read-only Long delegate for the update_app_times key, which reads 0 while the key is absent.
 */
package app.util

import kotlin.reflect.KProperty

class UpdateTimesPref(private val preferences: AppPreferences) {
    private val key = "update_app_times"

    operator fun getValue(thisRef: AppPreferences, property: KProperty<*>): Long {
        return preferences.prefs.getLong(key, 0L)
    }
}
