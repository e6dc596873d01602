// Stand-in for an HTTP library's disk cache (the state its editor reads); completing an edit is a no-op here.
package httpcache

import datasink.DataSink
import java.io.File

class HttpDiskCache(val fileStore: FileStore) {
    var completeEditOnDetach = false

    interface FileStore {
        fun sink(file: File): DataSink
    }

    // editor is an app.ads4.SplashAdListener of kind 5
    fun completeEdit(editor: Any, success: Boolean) {
    }
}
