// Stand-in for Material's text-field end-icon delegate: showing or hiding its button does nothing here.
package app.ui.controls;

public class PanelController {
  public void setButtonVisible(boolean visible) {
  }
}
