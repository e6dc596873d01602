// Stand-in for UMP's ConsentForm (the loaded consent form) and its dismiss listener.
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
