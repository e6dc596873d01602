// Stand-in for the ad-control library's consent manager: requestConsent suspends until UMP's consent form
// loads or fails, and resumes through the first commit's consent listeners.
package app.ads2;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ConsentManager {
  public final Context context;

  public ConsentManager(Context context) {
    this.context = context;
  }

  public Object requestConsent(Continuation<Object> continuation) {
    SafeContinuation<Object> safe = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
    UserMessagingPlatform.loadConsentForm(context, new ConsentFormLoadSuccessListener(safe),
        new ConsentFormLoadFailureListener(safe));
    return safe.getOrThrow();
  }
}
