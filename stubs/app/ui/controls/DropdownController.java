// Stand-in for Material's dropdown-menu end-icon delegate: its text field, checked button and last popup state.
package app.ui.controls;

import android.widget.AutoCompleteTextView;

public class DropdownController {
  public final AutoCompleteTextView textField;
  public boolean buttonChecked;
  public boolean lastPopupState;

  public DropdownController(AutoCompleteTextView textField) {
    this.textField = textField;
  }

  public void setButtonChecked(boolean checked) {
    buttonChecked = checked;
  }
}
