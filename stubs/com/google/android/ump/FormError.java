// Stand-in for UMP's FormError (passed on unread by the code).
package com.google.android.ump;

public class FormError {
  public FormError(int errorCode, String message) {
  }
}
