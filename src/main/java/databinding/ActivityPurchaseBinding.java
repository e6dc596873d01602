/*
 * Binding for the purchase layout that exposes no child views; only the ConstraintLayout root is
 * collected. VIEW_ID_MAP is never filled, so the array holds just the root. The binding still goes
 * through the dirty-and-rebind cycle, with nothing to bind.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityPurchaseBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ActivityPurchaseBinding(View view) {
        this(view, mapBindings(view, 1, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityPurchaseBinding(View view, Object[] views) {
        super(view, 0, null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
