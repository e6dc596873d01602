/*
 * Carries five BottomSheetBehavior settings with the parent saved state: state, peek height, and
 * the fitToContents, hideable and skipCollapsed flags. The behavior constructor copies them out of
 * a live behavior. writeToParcel appends them after the superclass data, and the Parcel
 * constructor reads them back in that same order, so the two lists must change together.
 */
package app.ui.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.ParcelCreator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSavedState extends androidx.customview.view.AbsSavedState {
  public static final Parcelable.Creator<SheetSavedState> CREATOR = new ParcelCreator(10);
  public final int state;
  public final int peekHeight;
  public final boolean fitToContents;
  public final boolean hideable;
  public final boolean skipCollapsed;

  public SheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    this.state = source.readInt();
    this.peekHeight = source.readInt();
    // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads back as
    // false.
    this.fitToContents = source.readInt() == 1;
    this.hideable = source.readInt() == 1;
    this.skipCollapsed = source.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(this.state);
    out.writeInt(this.peekHeight);
    out.writeInt(this.fitToContents ? 1 : 0);
    out.writeInt(this.hideable ? 1 : 0);
    out.writeInt(this.skipCollapsed ? 1 : 0);
  }

  public SheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
    super(superState);
    this.state = behavior.state;
    this.peekHeight = behavior.peekHeight;
    this.fitToContents = behavior.fitToContents;
    this.hideable = behavior.hideable;
    this.skipCollapsed = behavior.skipCollapsed;
  }

}
