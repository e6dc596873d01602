// Stand-in for the ad-control library's ad-error wrapper: it wraps an AdMob or a MAX error and gives its
// message.
package com.ads.control;

import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdError;

public class AdsError {
  private final String message;

  public AdsError(AdError error) {
    message = error == null ? null : error.getMessage();
  }

  public AdsError(MaxError error) {
    message = error == null ? null : error.getMessage();
  }

  public String getMessage() {
    return message;
  }
}
