package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityPurchaseBinding extends androidx.databinding.e_2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.e_2
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.e_2
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ActivityPurchaseBinding(View view) {
        this(view, androidx.databinding.e_2.i(view, 1, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityPurchaseBinding(View view, Object[] views) {
        super(view, 0, null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        k(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }
}
