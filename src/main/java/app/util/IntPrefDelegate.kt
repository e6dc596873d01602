/*
 * A read-only Int delegate: each access calls getInt and returns the default while the key is
 * absent.
 */
package app.util

import kotlin.reflect.KProperty

class IntPrefDelegate(
    private val owner: AppPreferences,
    private val key: String,
    private val default: Int
) {
    operator fun getValue(thisRef: AppPreferences, property: KProperty<*>): Int {
        return owner.prefs.getInt(key, default)
    }
}
