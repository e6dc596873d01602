// Stand-in for the ad-control library's ad-error wrapper (shortened to a Firebase name): it wraps an AdMob or a
// MAX error and f() gives the message.
package com.google.firebase.messaging;

import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdError;

public class u_2 {
  private final String message;

  public u_2(AdError error) {
    message = error == null ? null : error.getMessage();
  }

  public u_2(MaxError error) {
    message = error == null ? null : error.getMessage();
  }

  public String f() {
    return message;
  }
}
