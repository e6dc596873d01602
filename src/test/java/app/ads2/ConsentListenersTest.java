/*
 * Checks that each consent-form listener resumes the continuation it wraps, inside the callback
 * itself, with a ConsentSuccess or a ConsentFailure. Each case gets its own SafeContinuation,
 * since one can be resumed only once, and reads the stored result back through getOrThrow.
 */
package app.ads2;

import static org.junit.Assert.assertSame;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import consent.ConsentFailure;
import consent.ConsentSuccess;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;

import org.junit.Test;

// Java, because the listeners take Kotlin's SafeContinuation, which Kotlin code cannot name.
public class ConsentListenersTest {
    /**
     * The inner continuation is never reached here, because a SafeContinuation resumed before
     * getOrThrow keeps the result itself; the delegate needs only a context.
     */
    private static SafeContinuation<Object> continuation() {
        return new SafeContinuation<>(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Test
    public void consentListenersResumeWithSuccessOrFailure() {
        ConsentForm form = new ConsentForm() {};
        SafeContinuation<Object> loaded = continuation();
        new ConsentFormLoadSuccessListener(loaded).onConsentFormLoadSuccess(form);
        // getOrThrow returns the resumed value only because the listener resumed first; with no
        // resume it would return COROUTINE_SUSPENDED and the cast would throw.
        assertSame(form, ((ConsentSuccess) loaded.getOrThrow()).value);

        FormError error = new FormError(1, "no form");
        SafeContinuation<Object> failed = continuation();
        new ConsentFormLoadFailureListener(failed).onConsentFormLoadFailure(error);
        assertSame(error, ((ConsentFailure) failed.getOrThrow()).error);

        SafeContinuation<Object> dismissed = continuation();
        // A null error on dismissal resumes with a ConsentSuccess carrying Unit; a non-null error,
        // as in the next case, resumes with a ConsentFailure holding it.
        new ConsentFormDismissListener(dismissed).onConsentFormDismissed(null);
        assertSame(Unit.INSTANCE, ((ConsentSuccess) dismissed.getOrThrow()).value);

        SafeContinuation<Object> dismissFailed = continuation();
        new ConsentFormDismissListener(dismissFailed).onConsentFormDismissed(error);
        assertSame(error, ((ConsentFailure) dismissFailed.getOrThrow()).error);
    }
}
