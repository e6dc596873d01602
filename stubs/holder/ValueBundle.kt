// Stand-in for a seven-slot value holder.
package holder

class ValueBundle(
    val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?,
    val seventh: Any?
)
