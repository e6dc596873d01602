package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.zalvevel.remotecontrol.universal.remote.R;

public final class FragmentCastBinding extends ShimmerContainerBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Clears every pending bit under the instance lock, the same lock hasPendingBindings reads under.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set, e.g. 1 after construction or -1 with all bits set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            return flags != 0;
        }
    }

    static {
        VIEW_ID_MAP.put(R.id.includedShimmer, 2);
        VIEW_ID_MAP.put(R.id.bottomContainer, 3);
        VIEW_ID_MAP.put(R.id.topContainer, 4);
    }

    public FragmentCastBinding(View view) {
        // 5 is one more than the highest slot in VIEW_ID_MAP (4). Adding a slot means raising it.
        this(view, mapBindings(view, 5, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private FragmentCastBinding(View view, Object[] views) {
        // The shimmer is bound only when slot 2 holds a view. Otherwise includedShimmer stays
        // null.
        super(view, (LinearLayout) views[4], (LinearLayout) views[3], (FrameLayout) views[1], views[2] != null ? ShimmerBinding.bindShimmerView((View) views[2]) : null);
        // All bits are set before setRootTag and requestRebind run. Only bit 1 is left set at the end.
        this.dirtyFlags = -1L;
        this.contentFrame.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
