// Stand-in for a pooling library's item factory.
package pools

interface PoolItemFactory {
    fun createComponents(): Any
}
