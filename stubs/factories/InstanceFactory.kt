// Stand-in for a dependency-injection factory.
package factories

interface InstanceFactory {
    fun get(): Any
}
