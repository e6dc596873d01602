// Stand-in for Material's dropdown-menu end-icon delegate: its text field and last popup state; checking its
// button does nothing here.
package app.ui.controls;

import android.widget.AutoCompleteTextView;

public class DropdownController {
  public final AutoCompleteTextView textField;
  public boolean lastPopupState;

  public DropdownController(AutoCompleteTextView textField) {
    this.textField = textField;
  }

  public void setButtonChecked(boolean checked) {
  }
}
