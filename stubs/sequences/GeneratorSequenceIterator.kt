// Stand-in for the Kotlin standard library's internal generator iterator: the seed is the first item
// of the given sequence, each next item is nextFunction(previous), and null ends the iteration.
package sequences

internal class GeneratorSequenceIterator<T : Any>(private val g: GeneratorSequence<T>) : Iterator<T> {
    private var nextItem: T? = null
    private var state = -2

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        // Kotlin's seed is a function; here, a sequence.
        nextItem = if (state == -2) {
            (g.seed as Sequence<T>).firstOrNull()
        } else {
            g.nextFunction(nextItem!!)
        }
        state = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) calcNext()
        return state == 1
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = -1
        return nextItem as T
    }
}
