// Stand-in for UMP's UserMessagingPlatform: loading a consent form fails ("no form") on the main looper.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
  }

  public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
      OnConsentFormLoadFailureListener failure) {
    new Handler(Looper.getMainLooper()).post(() -> failure.onConsentFormLoadFailure(new FormError(0, "No form")));
  }
}
