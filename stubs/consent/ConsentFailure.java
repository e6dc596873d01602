// Stand-in for the ad-control library's consent result "failure", with UMP's error.
package consent;

import com.google.android.ump.FormError;

public class ConsentFailure extends ConsentResult {
  public final FormError error;

  public ConsentFailure(FormError error) {
    this.error = error;
  }
}
