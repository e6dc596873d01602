package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentSuccess;
import coroutine.ResultCallback;
import coroutine.SafeResultCallback;
import result.Outcome;

/**
 * Resumes the suspended consent request with the loaded form, wrapped in ConsentSuccess.
 */
public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ResultCallback callback;

    public ConsentFormLoadSuccessListener(final SafeResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        final Outcome.Companion companion = Outcome.Companion;
        this.callback.resumeWith(new ConsentSuccess(consentForm));
    }
}
