// Stand-in for an HTTP library's disk-cache entry (its editor, state and temporary files).
package httpcache

import java.io.File

class HttpCacheEntry(val dirtyFiles: List<File>) {
    var currentEditor: Any? = null
    var isDetached = false
    var isReadable = false
}
