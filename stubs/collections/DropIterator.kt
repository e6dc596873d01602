// Stand-in for the Kotlin standard library's internal iterator of a drop sequence.
package collections

import sequences.DropSequence

internal class DropIterator<T>(s: DropSequence<T>) : Iterator<T> {
    private val iterator = s.sequence.iterator()
    private var left = s.count

    private fun skip() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next()
            left--
        }
    }

    override fun hasNext(): Boolean {
        skip()
        return iterator.hasNext()
    }

    override fun next(): T {
        skip()
        return iterator.next()
    }
}
