/*
 * Drives a producer coroutine one value at a time through an integer state machine. hasNext
 * resumes the stored step only when no value is pending. The producer then either calls yield,
 * which stores the value, marks the iterator Ready and saves its next step, or finishes, which
 * resumes this object and marks it Done. next hands back the pending value and returns to
 * ComputeNext, so the following hasNext resumes the producer again.
 */
package sequences

import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

private typealias State = Int

private const val State_ComputeNext: State = 0
private const val State_ComputeReady: State = 1
private const val State_ExpectYield: State = 2
private const val State_Ready: State = 3
private const val State_Done: State = 4
private const val State_Failed: State = 5

/**
 * Iterator that resumes the stored continuation each time [hasNext] needs the next
 * value; the producer hands values back through [yield].
 */
internal class SequenceBuilderIterator<T> : SequenceBuilder<T>, Iterator<T>, Continuation<Unit> {
    private var state: State = State_ComputeNext
    private var nextValue: T? = null
    // Set by whoever builds the iterator to the producer's first step, then by each yield.
    var nextStep: Continuation<Unit>? = null

    constructor() : super(0)

    constructor(kind: Int) : super(0)

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                State_ComputeNext -> { }
                State_ComputeReady -> throw NullPointerException()
                State_ExpectYield, State_Ready -> return true
                State_Done -> return false
                State_Failed -> throw exceptionForState()
                else -> throw exceptionForState()
            }

            // Marked Failed before resuming, so an exception thrown by the producer leaves the
            // iterator failed instead of stuck in ComputeNext.
            state = State_Failed
            val step = nextStep!!
            nextStep = null
            step.resume(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        when (state) {
            // Calling next without hasNext first still resumes the producer through nextNotReady.
            State_ComputeNext, State_ComputeReady -> return nextNotReady()
            State_ExpectYield -> {
                state = State_ComputeReady
                throw NullPointerException()
            }
            State_Ready -> {
                state = State_ComputeNext
                val result = nextValue as T
                // Cleared so the iterator keeps no reference to a value it has already returned.
                nextValue = null
                return result
            }
        }
        // Nothing worked -> failure
        throw exceptionForState()
    }

    private fun nextNotReady(): T {
        if (!hasNext()) throw NoSuchElementException() else return next()
    }

    fun exceptionForState(): RuntimeException = when (state) {
        State_Done -> NoSuchElementException()
        State_Failed -> IllegalStateException("Iterator has failed.")
        else -> IllegalStateException("Unexpected state of the iterator: $state")
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Runs when the producer's body ends; a failure is rethrown out of the resume call in hasNext.
     */
    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow() // just rethrow exception if it is there
        state = State_Done
    }

    @Suppress("UNCHECKED_CAST")
    override fun yield(value: Int, frame: Continuation<Unit>) {
        nextValue = value as T
        state = State_Ready
        nextStep = frame
    }
}
