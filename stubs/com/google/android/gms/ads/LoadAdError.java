// Stand-in for AdMob's LoadAdError, the error an ad load fails with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
    super(code, message, domain);
  }

  /** The error every ad stand-in's load fails with. */
  public static LoadAdError noFill() {
    return new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null);
  }
}
