/*
 * Bridges the UMP consent form's dismiss callback into a suspended Kotlin call. When the form
 * closes, the stored continuation is resumed with a ConsentFailure wrapping the form error, or
 * with a ConsentSuccess carrying Unit when no error came back.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import consent.ConsentFailure;
import consent.ConsentResult;
import consent.ConsentSuccess;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.Unit;
import kotlin.Result;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener
{
    /**
     * Resumed once for each dismissal of the form this listener is attached to.
     */
    public final Continuation callback;

    public ConsentFormDismissListener(final SafeContinuation callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(final FormError formError) {
        ConsentResult result;
        // A null error means the form closed without a problem.
        if (formError != null) {
            result = new ConsentFailure(formError);
        }
        else {
            final Unit unit = Unit.INSTANCE;
            result = new ConsentSuccess(unit);
        }
        final Result.Companion companion = Result.Companion;
        this.callback.resumeWith(result);
    }
}
