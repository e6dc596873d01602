/*
 * Collects a sequence into a list, returning an empty or single-element list without allocating an
 * ArrayList for zero or one items.
 */
package sequences

public fun <T> kotlin.sequences.Sequence<T>.toList(): List<T> {
    val iterator = iterator()
    if (!iterator.hasNext()) return emptyList()
    val first = iterator.next()
    if (!iterator.hasNext()) return listOf(first)
    val list = ArrayList<T>()
    list.add(first)
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return list
}
