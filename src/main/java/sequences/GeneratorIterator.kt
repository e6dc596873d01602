/*
 * Walks a generated chain lazily: state is -2 before the seed runs, -1 when the next item is owed,
 * 1 when an item is ready and 0 when exhausted.
 */
package sequences

internal class GeneratorIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {

    private var nextItem: T? = null
    private var state: Int = -2

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        // Example: if the seed gives 1 and nextFunction adds 1 below 3 and returns null otherwise,
        // iteration yields 1, 2, 3 and then state becomes 0.
        nextItem =
            if (this.state == -2) {
                (generator.seed as () -> T?)()
            } else {
                generator.nextFunction(nextItem!!)
            }
        this.state = if (nextItem == null) {
            0
        } else {
            1
        }
    }

    override fun hasNext(): Boolean {
        if (this.state < 0) {
            calcNext()
        }
        return this.state == 1
    }

    override fun next(): T {
        if (state < 0) {
            calcNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as T
        // nextItem is kept, because calcNext feeds it to nextFunction.
        state = -1
        return result
    }
}
