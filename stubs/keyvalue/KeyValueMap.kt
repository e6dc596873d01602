// Stand-in for Crashlytics' custom-key map: its values, capped at maxEntries keys.
package keyvalue

class KeyValueMap(val maxEntries: Int) {
    val values: MutableMap<String, String> = HashMap()
}
