// Stand-in for Material's SideSheetBehavior: a plain holder of the drag helper, state and sheet view under the
// names the app's sheet helpers read.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.coordinator.ViewBehavior;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends ViewBehavior {
  public ViewDragHelper viewDragHelper;
  /** 2 is settling. */
  public int state = 5;
  public WeakReference<V> viewRef;

  public void setStateInternal(int state) {
    this.state = state;
  }
}
