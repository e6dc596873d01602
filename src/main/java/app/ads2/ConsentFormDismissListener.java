package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import consent.ConsentFailure;
import consent.ConsentResult;
import consent.ConsentSuccess;
import coroutine.ResultCallback;
import coroutine.SafeResultCallback;
import kotlin.Unit;
import result.Outcome;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener
{
    public final ResultCallback callback;

    public ConsentFormDismissListener(final SafeResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(final FormError formError) {
        ConsentResult result;
        // A non-null FormError means the dismissal failed. Otherwise resume with Unit, since a
        // successful dismissal carries no value.
        if (formError != null) {
            result = new ConsentFailure(formError);
        }
        else {
            final Unit unit = Unit.INSTANCE;
            result = new ConsentSuccess(unit);
        }
        final Outcome.Companion companion = Outcome.Companion;
        this.callback.resumeWith(result);
    }
}
