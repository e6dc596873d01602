// Stand-in for a thread check: tag 2 holds when the current thread is not the main looper's.
package app.task

import android.os.Looper

class OffMainThreadCheck(target: Any, type: Int) : () -> Boolean {
    override fun invoke(): Boolean = Looper.myLooper() != Looper.getMainLooper()
}
