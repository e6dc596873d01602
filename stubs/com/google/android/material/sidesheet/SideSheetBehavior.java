// Stand-in for Material's SideSheetBehavior: a plain holder of the drag helper, state and sheet view under the
// short names the app's sheet helpers read.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.coordinator.ViewBehavior;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends ViewBehavior {
  public ViewDragHelper i;
  /** State: 2 is settling. */
  public int h = 5;
  public WeakReference<V> p;

  /** Sets the state. */
  public void r(int state) {
    h = state;
  }
}
