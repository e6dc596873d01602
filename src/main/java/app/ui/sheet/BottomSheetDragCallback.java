/*
 * A drag-helper callback that lets a BottomSheetBehavior's sheet view be dragged vertically and
 * picks where it settles on release. tryCaptureView accepts only the behavior's own view, and only
 * when no drag is already under way and no scrolling child has the touch. While dragging, the view
 * is pinned horizontally and its top is clamped between the expanded offset and
 * getViewVerticalDragRange. onViewReleased turns velocity and position into a target state and
 * hands it to startSettling.
 */
package app.ui.sheet;

import app.drag.DragCallback;
import androidx.core.math.MathUtils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends DragCallback {
  public final BottomSheetBehavior sheet;

  public BottomSheetDragCallback(BottomSheetBehavior behavior) {
    this.sheet = behavior;
  }

  @Override
  public final boolean tryCaptureView(int pointerId, View child) {
    BottomSheetBehavior behavior = this.sheet;

    // State 1 is the one onViewDragStateChanged sets, so a drag already under way is not captured
    // a second time.
    if (behavior.state == 1) {
      return false;
    } else if (behavior.touchingScrollingChild) {
      return false;
    }
    // In state 3, the same pointer cannot grab the sheet while its nested scrolling child can
    // still scroll up, so that gesture stays with the child.
    if (behavior.state == 3 && behavior.activePointerId == pointerId) {
      Reference scroll = behavior.nestedScrollingChildRef;
      View scrollingChild = scroll != null ? (View) scroll.get() : null;
      if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
        return false;
      }
    }
    // Only the view held in viewRef can be captured. A null or cleared reference refuses capture.
    if (behavior.viewRef != null) {
        View draggableView = (View) behavior.viewRef.get();
        return draggableView == child;
    } else {
        return false;
    }
  }

  @Override
  public final void onViewDragStateChanged(int pointerId) {
    BottomSheetBehavior behavior = this.sheet;
    // Moves the behavior into state 1 only when the reported value is 1 and the sheet is
    // draggable; any other value does nothing.
    if (pointerId == 1 && behavior.draggable) {
       behavior.setStateInternal(1);
    }
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int nX) {
    // Returning the current left keeps the sheet from moving sideways.
    return child.getLeft();
  }

  @Override
  public final int clampViewPositionVertical(View child, int nY) {
    BottomSheetBehavior behavior = this.sheet;
    int lb = behavior.getExpandedOffset();
    int rb = getViewVerticalDragRange();
    // Keeps the new top between the expanded offset and the drag range.
    return MathUtils.clamp(nY, lb, rb);
  }

  @Override
  public final void onViewPositionChanged(View view, int left, int yvel) {
     sheet.dispatchOnSlide(yvel);
  }

  @Override
  public final int getViewVerticalDragRange() {
    BottomSheetBehavior behavior = this.sheet;
    // A hideable sheet may be dragged down to the parent height, otherwise only to the collapsed
    // offset; this is also the clamp's upper bound above.
    if (behavior.hideable) {
      return behavior.parentHeight;
    } else {
      return behavior.collapsedOffset;
    }
  }

  @Override
  public final void onViewReleased(View child, float xvel, float yvel) {
    BottomSheetBehavior sheet = this.sheet;

    int i;
    // An upward fling opens the sheet. With fitToContents the target is 3. Otherwise, with a
    // half-expanded offset of 400, a top of 500 gives 6 and a top of 300 gives 3.
    if (yvel < 0.0F) {
       if (sheet.fitToContents) {
           i = 3;
       } else {
          int top = child.getTop();
          int halfExpanded = sheet.halfExpandedOffset;
          if (top > halfExpanded) {
               i = 6;
          } else {
               i = 3;
          }
       }
  
     } else if (sheet.hideable && sheet.shouldHide(child, yvel)) {
      // A fast, mostly vertical fling past the velocity threshold goes straight to 5. Otherwise the position decides.
      if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > sheet.significantVelocityThreshold)) {
        int top = child.getTop();
         int maxOffset = sheet.parentHeight;
         // This splits at the midpoint: with a parent height of 1000 and an expanded offset of 0, a
         // top of 500 or less stays open.
         if (top <= (maxOffset + sheet.getExpandedOffset()) / 2) {
           if (sheet.fitToContents) {
               i = 3;
           } else if (Math.abs(child.getTop() - sheet.getExpandedOffset()) < Math.abs(child.getTop() - sheet.halfExpandedOffset)) {
             i = 3;
           } else {
             i = 6;
           }
         } else {
           i = 5;
         }

      } else {
        i = 5;
      }
  
     } else {
      int top;
      // A non-zero yvel at least as large as xvel in size counts as a downward vertical fling;
      // with fitToContents it always collapses to 4.
      if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
         if (sheet.fitToContents) {
            i = 4;
         } else {
            i = child.getTop();
            // Picks the nearer anchor. For top 300, half-expanded offset 200 and collapsed offset 600, the distances are 100 and
            // 300, so the result is 6.
            if (Math.abs(i - sheet.halfExpandedOffset) < Math.abs(i - sheet.collapsedOffset)) {
               i = 6;
            } else {
               i = 4;
            }
         }
      } else {
         // With no vertical fling, position alone picks the nearest anchor.
         top = child.getTop();
         if (sheet.fitToContents) {
            if (Math.abs(top - sheet.fitToContentsOffset) < Math.abs(top - sheet.collapsedOffset)) {
               i = 3;
            } else {
               i = 4;
            }
         } else if (top < sheet.halfExpandedOffset) {
            // For a top of 100 and a collapsed offset of 600, 100 is less than 500, so the target
            // is 3.
            if (top < Math.abs(top - sheet.collapsedOffset)) {
               i = 3;
            } else {
               i = 6;
            }
         } else if (Math.abs(top - sheet.halfExpandedOffset) < Math.abs(top - sheet.collapsedOffset)) {
            i = 6;
         } else {
            i = 4;
         }
  
      }
    }
  
    // Every branch above assigns i, so each release starts settling toward some state.
    sheet.startSettling(child, true, i);
 } 
}
