// Stand-in for a shortened tagged Parcelable creator. Its one tag, 10, creates the bottom sheet's saved state.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.sheet.SheetSavedState;

public final class ParcelCreator<T> implements Parcelable.ClassLoaderCreator<T> {
  public ParcelCreator(int type) {
  }

  @Override
  public T createFromParcel(Parcel source) {
    return createFromParcel(source, null);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T createFromParcel(Parcel source, ClassLoader loader) {
    return (T) new SheetSavedState(source, loader);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T[] newArray(int size) {
    return (T[]) new SheetSavedState[size];
  }
}
