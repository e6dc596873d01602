package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvevel.remotecontrol.universal.remote.R;

public final class QuestionActivityBinding extends RecyclerBaseBinding {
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
        VIEW_ID_MAP.put(R.id.tvTitle, 3);
        VIEW_ID_MAP.put(R.id.recycler, 4);
        VIEW_ID_MAP.put(R.id.tvNext, 5);
        VIEW_ID_MAP.put(R.id.tvQuestionHint, 6);
    }

    public QuestionActivityBinding(View view) {
        // 7 is the highest slot in VIEW_ID_MAP (6) plus one.
        this(view, mapBindings(view, 7, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private QuestionActivityBinding(View view, Object[] views) {
        // Slot 4 becomes recycler and slot 5 becomes emptyText. searchInclude is null when slot 2
        // is empty.
        super(view, (FrameLayout) views[1], views[2] != null ? ShimmerBinding.bindShimmerView((View) views[2]) : null, (RecyclerView) views[4], (TextView) views[5]);
        // All bits are set before setRootTag and requestRebind run. Only bit 1 stays set afterwards.
        this.dirtyFlags = -1L;
        // Must follow super, since frame is assigned there.
        this.frame.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
