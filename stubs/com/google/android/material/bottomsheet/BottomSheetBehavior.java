// Stand-in for Material's BottomSheetBehavior: a plain holder of the sheet state under the field names the
// app's sheet helpers read (Material keeps these members private).
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.coordinator.ViewBehavior;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<V extends View> extends ViewBehavior {
  /** 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded. */
  public int state = 4;
  public boolean touchingScrollingChild;
  public int activePointerId = -1;
  public WeakReference<View> nestedScrollingChildRef;
  public WeakReference<V> viewRef;
  public boolean draggable = true;
  public boolean hideable;
  public int parentHeight;
  public int collapsedOffset;
  public boolean fitToContents = true;
  public int halfExpandedOffset;
  public int fitToContentsOffset;
  public int significantVelocityThreshold;
  public int peekHeight;
  public boolean skipCollapsed;
  public int expandedOffset;
  public ViewDragHelper dragHelper;

  public void setStateInternal(int state) {
    this.state = state;
  }

  public int getExpandedOffset() {
    return fitToContents ? fitToContentsOffset : expandedOffset;
  }

  /** Dispatches a slide to the given top (no callbacks listen here). */
  public void dispatchOnSlide(int top) {
  }

  /** Whether a release at this velocity hides the sheet (Material's rule: past half the peek height). */
  public boolean shouldHide(View child, float yvel) {
    if (skipCollapsed) {
      return true;
    }
    if (child.getTop() < collapsedOffset) {
      return false;
    }
    float newTop = child.getTop() + yvel * 0.1F;
    return Math.abs(newTop - collapsedOffset) / (float) peekHeight > 0.5F;
  }

  /** Starts settling to the state; the stand-in takes the state at once. */
  public void startSettling(View child, boolean isReleasingView, int state) {
    // Settling (2) never shows here; Material keeps it while the drag helper moves the sheet.
    this.state = state;
  }
}
