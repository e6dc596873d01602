// Stand-in for a shortened thread check: tag 2 holds when the current thread is not the main looper's.
package androidx.activity

import android.os.Looper

class x_2(target: Any, type: Int) : () -> Boolean {
    override fun invoke(): Boolean = Looper.myLooper() != Looper.getMainLooper()
}
