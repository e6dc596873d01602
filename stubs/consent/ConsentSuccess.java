// Stand-in for the ad-control library's consent result "success", with its value (the form, or Unit).
package consent;

public class ConsentSuccess extends ConsentResult {
  public final Object value;

  public ConsentSuccess(Object value) {
    this.value = value;
  }
}
