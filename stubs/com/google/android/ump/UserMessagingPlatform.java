// Stand-in for UMP's UserMessagingPlatform: loading a consent form fails ("no form") on the main looper
// unless a test sets fill, then it succeeds with a form.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
  public static boolean fill;

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
  }

  public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
      OnConsentFormLoadFailureListener failure) {
    boolean filled = fill;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (filled) {
        success.onConsentFormLoadSuccess(new ConsentForm() {});
      } else {
        failure.onConsentFormLoadFailure(new FormError(0, "No form"));
      }
    });
  }
}
