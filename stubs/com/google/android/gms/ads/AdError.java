// Stand-in for AdMob's AdError: only its message is read.
package com.google.android.gms.ads;

public class AdError {
  private final String message;

  public AdError(int code, String message, String domain) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
