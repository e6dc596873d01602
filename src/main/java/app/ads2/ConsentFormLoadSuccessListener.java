/*
 * Completes a suspended consent-form load by resuming the stored continuation with a
 * ConsentSuccess that wraps the loaded ConsentForm, so the awaiting coroutine receives the form it
 * can then show.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentSuccess;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.Result;

public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Continuation callback;

    public ConsentFormLoadSuccessListener(final SafeContinuation callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        final Result.Companion companion = Result.Companion;
        // Wrapped in ConsentSuccess so the resumed value matches the result shape the dismiss and
        // failure listeners produce.
        this.callback.resumeWith(new ConsentSuccess(consentForm));
    }
}
