// Stand-in for a drag-helper callback contract as the bottom-sheet drag callback implements it.
package app.drag;

import android.view.View;

/**
 * All abstract, unlike ViewDragHelper.Callback's defaults.
 */
public abstract class DragCallback {
  public abstract boolean tryCaptureView(int pointerId, View child);

  public abstract void onViewDragStateChanged(int state);

  public abstract int clampViewPositionHorizontal(View child, int left);

  public abstract int clampViewPositionVertical(View child, int top);

  public abstract void onViewPositionChanged(View child, int left, int top);

  public abstract int getViewVerticalDragRange();

  public abstract void onViewReleased(View child, float xvel, float yvel);
}
