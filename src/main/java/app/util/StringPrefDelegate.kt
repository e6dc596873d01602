/*
 * Backs a String AppPreferences property with one key: reads fall back to defaultValue when
 * getString yields null, so callers never see null, and writes use apply().
 */
package app.util

import kotlin.reflect.KProperty

class StringPrefDelegate(
    private val owner: AppPreferences,
    private val key: String,
    private val defaultValue: String
) {
    operator fun getValue(thisRef: AppPreferences, property: KProperty<*>): String {
        return owner.prefs.getString(key, defaultValue) ?: defaultValue
    }

    operator fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: String) {
        owner.prefs.edit().putString(key, value).apply()
    }
}
