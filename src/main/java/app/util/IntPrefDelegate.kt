package app.util

import kotlin.reflect.KProperty

/**
 * The default applies until the key is stored.
 */
class IntPrefDelegate(
    private val owner: AppPreferences,
    private val key: String,
    private val default: Int
) {
    operator fun getValue(thisRef: AppPreferences, property: KProperty<*>): Int {
        return owner.prefs.getInt(key, default)
    }

    operator fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Int) {
        owner.prefs.edit().putInt(key, value).apply()
    }
}
