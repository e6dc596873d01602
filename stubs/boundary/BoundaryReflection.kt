// Stand-in for androidx.webkit's boundary-interface reflection helper: a proxy of the interface.
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryReflection {
    @JvmStatic
    fun <T> castTo(c: Class<T>, h: InvocationHandler): T =
        c.cast(Proxy.newProxyInstance(c.classLoader, arrayOf(c), h))
}
