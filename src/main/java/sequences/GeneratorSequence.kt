/*
 * Stores a seed and a step function and hands out iterators over them.
 */
package sequences

import kotlin.sequences.Sequence

internal class GeneratorSequence<T : Any>(
    sequence: Sequence<*>,
    transformer: (T) -> T?
) : Sequence<T> {

    /**
     * kind is fixed at 1, so iterator() takes the else branch.
     */
    val kind: Int = 1
    internal val seed: Any = sequence
    internal val nextFunction: (T) -> T? = transformer

    override fun iterator(): Iterator<T> = when (kind) {
        0 -> GeneratorIterator(this)
        else -> GeneratorSequenceIterator(this)
    }
}
