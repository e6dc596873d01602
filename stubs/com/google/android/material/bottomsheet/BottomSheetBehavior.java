// Stand-in for Material's BottomSheetBehavior: a plain holder of the sheet state under the short field names the
// app's sheet helpers read (Material keeps these members private).
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.coordinator.ViewBehavior;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<V extends View> extends ViewBehavior {
  /** State: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded. */
  public int L = 4;
  /** Touching the nested scrolling child. */
  public boolean a0;
  /** Active pointer id. */
  public int Y = -1;
  public WeakReference<View> V;
  public WeakReference<V> U;
  /** Draggable. */
  public boolean K = true;
  /** Hideable. */
  public boolean I;
  /** Parent height. */
  public int T;
  /** Collapsed offset. */
  public int G;
  /** Fit to contents. */
  public boolean b = true;
  /** Half-expanded offset. */
  public int E;
  /** Fit-to-contents offset. */
  public int D;
  /** Significant fling velocity. */
  public int d;
  /** Peek height. */
  public int e;
  /** Skip collapsed. */
  public boolean J;
  public int expandedOffset;
  public ViewDragHelper dragHelper;

  /** Sets the state. */
  public void C(int state) {
    L = state;
  }

  /** Expanded offset. */
  public int x() {
    return b ? D : expandedOffset;
  }

  /** Dispatches a slide to the given top (no callbacks listen here). */
  public void u(int top) {
  }

  /** Whether a release at this velocity hides the sheet (Material's rule: past half the peek height). */
  public boolean D(View child, float yvel) {
    if (J) {
      return true;
    }
    if (child.getTop() < G) {
      return false;
    }
    float newTop = child.getTop() + yvel * 0.1F;
    return Math.abs(newTop - G) / (float) e > 0.5F;
  }

  /** Starts settling to the state; the stand-in takes the state at once. */
  public void E(View child, boolean isReleasingView, int state) {
    L = state;
  }
}
