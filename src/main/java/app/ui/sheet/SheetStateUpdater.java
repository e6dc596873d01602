/*
 * Coalesces requests to move a bottom or side sheet to a new state into one runnable posted on the
 * sheet view's next animation frame. The constructor fixes mode, 0 for BottomSheetBehavior and 1
 * for SideSheetBehavior, and builds the matching runnable. postStateUpdate stores the latest state
 * in pendingState and posts only when updatePosted is false, then sets that flag. While a post is
 * outstanding, later calls just overwrite pendingState. This class only ever sets updatePosted, so
 * it must be reset to false before another post can happen.
 */
package app.ui.sheet;

import android.view.View;

import app.task.TaggedRunnable;

import app.coordinator.ViewBehavior;
import app.dispatch.TaskDispatcher;
import androidx.core.view.ViewCompat;
import app.viewcompat.ViewSupport;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetStateUpdater {

    public int pendingState;
    public boolean updatePosted;
    public int mode;

    public final Runnable updateStateRunnable;
    public final ViewBehavior target;

    /**
     * The int argument is ignored; this is the same as the bottom-sheet constructor.
     */
    public SheetStateUpdater(BottomSheetBehavior sheetBehavior, int unused) {
        this(sheetBehavior);
    }

    public SheetStateUpdater(BottomSheetBehavior sheetBehavior) {
        mode = 0;
        this.target = sheetBehavior;
        this.updateStateRunnable = new TaggedRunnable(this, 20);
    }

    public SheetStateUpdater(SideSheetBehavior sheetBehavior) {
        mode = 1;
        this.target = sheetBehavior;
        this.updateStateRunnable = new TaskDispatcher(this, 1);
    }


    public final void postStateUpdate(int draggingState) {
        switch (mode) {
            case 0:
            BottomSheetBehavior sheet = (BottomSheetBehavior) target;
            Runnable updateFunction = updateStateRunnable;

            Reference targetViewRef = sheet.viewRef;

            if (targetViewRef != null) {
                View targetView = (View) targetViewRef.get();

                // A missing or cleared view reference leaves pendingState untouched and posts
                // nothing.
                if (targetView != null) {
                    this.pendingState = draggingState;
                    // Already posted: the new state only replaces the pending one.
                    if (this.updatePosted) {
                        return;
                    }

                    View contentView = (View) sheet.viewRef.get();
                    
                    WeakHashMap weakHashMap = ViewSupport.viewCache;
                    ViewCompat.postOnAnimation(contentView, updateFunction);

                    this.updatePosted = true;
                }
            }
        break;


    // Mode 1, and any mode other than 0, takes the side-sheet path with the same checks and the
    // same single-post rule.
    default:
        SideSheetBehavior sideSheet = (SideSheetBehavior) target;
        Runnable updateRunnable = updateStateRunnable;
 
        Reference sheetViewRef = sideSheet.viewRef;
        if (sheetViewRef == null) {
            break;
        }
 
        if (sheetViewRef.get() == null) {
            break;
        }
        this.pendingState = draggingState;
        if (this.updatePosted) {
            break;
        }

        View sheetView = (View) sideSheet.viewRef.get();

        WeakHashMap mapify = ViewSupport.viewCache;
        ViewCompat.postOnAnimation(sheetView, updateRunnable);

        this.updatePosted = true;
    }
  }
}
