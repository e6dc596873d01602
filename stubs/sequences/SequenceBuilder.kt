// Stand-in for the Kotlin standard library's internal producer side of a sequence builder.
package sequences

import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
internal abstract class SequenceBuilder<T>(kind: Int) {
    abstract fun yield(value: Int, frame: Continuation<Unit>)
}
