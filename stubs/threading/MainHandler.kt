// Stand-in for the TV-discovery SDK's shared main-thread handler, created on first use by its callers.
package threading

import android.os.Handler

object MainHandler {
    var handler: Handler? = null
}
