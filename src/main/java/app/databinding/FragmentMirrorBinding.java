package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.zalvevel.remotecontrol.universal.remote.R;

public final class FragmentMirrorBinding extends TextScrollBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Clears every pending bit under the instance lock that hasPendingBindings also holds.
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
        VIEW_ID_MAP.put(R.id.textView, 3);
    }

    public FragmentMirrorBinding(View view) {
        // 4 is the highest slot in VIEW_ID_MAP (3) plus one. A new slot needs a larger size.
        this(view, mapBindings(view, 4, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private FragmentMirrorBinding(View view, Object[] views) {
        // Slot 3 becomes textView. includedLayout is null when slot 2 is empty.
        super(view, (TextView) views[3], (FrameLayout) views[1], views[2] != null ? ShimmerBinding.bindShimmerView((View) views[2]) : null);
        // All bits are set before setRootTag and requestRebind run. Only bit 1 stays set afterwards.
        this.dirtyFlags = -1L;
        this.frame.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
