// Stand-in for Crashlytics' custom-key map: its values.
package keyvalue

class KeyValueMap(maxEntries: Int) {
    val values: MutableMap<String, String> = HashMap()
}
