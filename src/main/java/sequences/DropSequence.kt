package sequences

import collections.DropIterator
import kotlin.sequences.Sequence

/**
 * A sequence that skips the specified number of elements from the underlying sequence
 * and then yields the rest of the elements.
 *
 * @param count The number of elements to drop from the beginning of the sequence.
 */
internal class DropSequence<T>(
        val sequence: Sequence<T>,
        val count: Int) : Sequence<T>, Droppable<T> {

    init {
        // Rejecting negative counts here means every instance drops zero or more elements.
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /** Returns a sequence which skips n elements. */
    override fun drop(n: Int): Sequence<T> {
        // Drops merge instead of nesting: count 2 followed by drop(3) gives one DropSequence over
        // the same source dropping 5.
        val total = count + n
        // An overflowing total turns negative; wrap this sequence instead.
        return if (total < 0) DropSequence(this, n) else DropSequence(sequence, total)
    }

    /** Returns an iterator over the remaining elements. */
    override fun iterator(): Iterator<T> = DropIterator(this)
}
