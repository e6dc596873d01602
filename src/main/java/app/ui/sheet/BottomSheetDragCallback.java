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

    // Capture is refused outright in these two cases.
    if (behavior.L == 1) {
      return false;
    } else if (behavior.a0) {
      return false;
    }
    // When the scrolling child can still scroll up (canScrollVertically(-1)), the gesture is left
    // to that child.
    if (behavior.L == 3 && behavior.Y == pointerId) {
      Reference scroll = behavior.V;
      View scrollingChild = scroll != null ? (View) scroll.get() : null;
      if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
        return false;
      }
    }
    System.currentTimeMillis();
    // Only the view held in U can be captured. A null or cleared reference refuses capture.
    if (behavior.U != null) {
        View draggableView = (View) behavior.U.get();
        return draggableView == child;
    } else {
        return false;
    }
  }

  @Override
  public final void onViewDragStateChanged(int pointerId) {
    BottomSheetBehavior behavior = this.sheet;
    if (pointerId == 1 && behavior.K) {
       behavior.C(1);
    }
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int nX) {
    // Returns the current left edge, so the sheet never moves sideways.
    return child.getLeft();
  }

  @Override
  public final int clampViewPositionVertical(View child, int nY) {
    BottomSheetBehavior behavior = this.sheet;
    int lb = behavior.x();
    int rb = getViewVerticalDragRange();
    // Keeps the new top between x() and the drag range.
    return MathUtils.clamp(nY, lb, rb);
  }

  @Override
  public final void onViewPositionChanged(View view, int left, int yvel) {
     sheet.u(yvel);
  }

  @Override
  public final int getViewVerticalDragRange() {
    BottomSheetBehavior behavior = this.sheet;
    if (behavior.I) {
      return behavior.T;
    } else {
      return behavior.G;
    }
  }

  @Override
  public final void onViewReleased(View child, float xvel, float yvel) {
    BottomSheetBehavior sheet = this.sheet;

    int i;
    // yvel below zero means an upward fling in screen coordinates.
    if (yvel < 0.0F) {
       if (sheet.b) {
           i = 3;
       } else {
          int top = child.getTop();
          System.currentTimeMillis();
          int halfExpanded = sheet.E;
          if (top > halfExpanded) {
               i = 6;
          } else {
               i = 3;
          }
       }
  
     } else if (sheet.I && sheet.D(child, yvel)) {
      // A fast, mostly vertical fling past d goes straight to 5. Otherwise the position decides.
      if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > sheet.d)) {
        int top = child.getTop();
         int maxOffset = sheet.T;
         // This splits at the midpoint: with T=1000 and x()=0, a top of 500 or less stays open.
         if (top <= (maxOffset + sheet.x()) / 2) {
           if (sheet.b) {
               i = 3;
           } else if (Math.abs(child.getTop() - sheet.x()) < Math.abs(child.getTop() - sheet.E)) {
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
      if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
         if (sheet.b) {
            i = 4;
         } else {
            i = child.getTop();
            // Picks the nearer anchor. For top 300, E 200 and G 600, the distances are 100 and
            // 300, so the result is 6.
            if (Math.abs(i - sheet.E) < Math.abs(i - sheet.G)) {
               i = 6;
            } else {
               i = 4;
            }
         }
      } else {
         top = child.getTop();
         if (sheet.b) {
            if (Math.abs(top - sheet.D) < Math.abs(top - sheet.G)) {
               i = 3;
            } else {
               i = 4;
            }
         } else if (top < sheet.E) {
            if (top < Math.abs(top - sheet.G)) {
               i = 3;
            } else {
               i = 6;
            }
         } else if (Math.abs(top - sheet.E) < Math.abs(top - sheet.G)) {
            i = 6;
         } else {
            i = 4;
         }
  
      }
    }
  
    sheet.getClass();
    sheet.E(child, true, i);
 } 
}
