// Stand-in for Firebase transport's scheduler config-value builder: delay, maximum delay and flags.
package config

class ConfigValueBuilder(kind: Int) {
    var flags: Set<*> = emptySet<Any>()
    var delta: Long = 0
    var maxAllowedDelay: Long = 0

    fun build(): Any = Value(delta, maxAllowedDelay, flags)

    data class Value(val delta: Long, val maxAllowedDelay: Long, val flags: Set<*>)
}
