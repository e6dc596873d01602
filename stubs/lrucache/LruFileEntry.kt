// Stand-in for a file-cache library's cache entry (its editor, readability and temporary files).
package lrucache

import java.io.File

class LruFileEntry(val dirtyFiles: Array<File>) {
    var currentEditor: Any? = null
    var isReadable = false
}
