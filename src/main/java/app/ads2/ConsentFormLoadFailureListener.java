/*
 * Resumes a suspended consent-form load with a ConsentFailure carrying the FormError when the UMP
 * SDK reports that the form could not load; it is the failure half of the pair with
 * ConsentFormLoadSuccessListener.
 */
package app.ads2;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentFailure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.Result;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final Continuation callback;

    public ConsentFormLoadFailureListener(final SafeContinuation callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadFailure(final FormError formError) {
        final Result.Companion companion = Result.Companion;
        // The failure arrives as an ordinary resumed value, not a thrown exception, so the
        // awaiting code must check the result's type.
        this.callback.resumeWith(new ConsentFailure(formError));
    }
}
