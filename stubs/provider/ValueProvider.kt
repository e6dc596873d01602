// Stand-in for Firebase components' lazy value provider.
package provider

interface ValueProvider {
    fun get(): Any?
}
