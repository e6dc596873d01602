// Stand-in for Material's text-field end-icon delegate: shows or hides its button.
package app.ui.controls;

public class PanelController {
  public boolean buttonVisible;

  public void setButtonVisible(boolean visible) {
    buttonVisible = visible;
  }
}
