// Stand-in for the Kotlin standard library's internal DropTakeSequence contract.
package sequences

internal interface Droppable<T> {
    fun drop(n: Int): Sequence<T>
}
