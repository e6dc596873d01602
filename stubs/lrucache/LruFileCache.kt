// Stand-in for a file-cache library's LRU cache (the state its editor reads); completing an edit is a no-op
// here.
package lrucache

import java.io.File

class LruFileCache(val directory: File, val valueCount: Int) {
    companion object {
        // editor is an app.ads4.SplashAdListener of kind 2
        @JvmStatic
        fun completeEdit(cache: LruFileCache, editor: Any, success: Boolean) {
        }
    }
}
