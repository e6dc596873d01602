/*
 * Backs a Boolean AppPreferences property with one key: reads return the default while the key is
 * absent, and writes go through edit().apply().
 */
package app.util

import kotlin.reflect.KProperty

class BooleanPrefDelegate(
    private val owner: AppPreferences,
    private val key: String,
    private val default: Boolean
) {
    operator fun getValue(thisRef: AppPreferences, property: KProperty<*>): Boolean {
        return owner.prefs.getBoolean(key, default)
    }

    operator fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Boolean) {
        owner.prefs.edit().putBoolean(key, value).apply()
    }
}
