package app.ads2;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentFailure;
import coroutine.ResultCallback;
import coroutine.SafeResultCallback;
import result.Outcome;

/**
 * Resumes the suspended consent request with the load error, wrapped in ConsentFailure, so the
 * caller sees the failure as its result.
 */
public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ResultCallback callback;

    public ConsentFormLoadFailureListener(final SafeResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadFailure(final FormError formError) {
        final Outcome.Companion companion = Outcome.Companion;
        this.callback.resumeWith(new ConsentFailure(formError));
    }
}
