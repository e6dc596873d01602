/*
 * Coroutine state frame for ConsentManager.requestConsent. When a suspension point resumes,
 * invokeSuspend stores the result, flags the label and re-enters requestConsent with this frame,
 * so the call continues where it stopped.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public ConsentManager savedOwner;
    public Object result;
    public final ConsentManager owner;
    // the sign bit marks that the suspended call is being resumed
    public int label;

    public SuspendContinuation(final ConsentManager owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The set sign bit tells requestConsent to reuse this frame rather than build a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestConsent(this);
    }
}
