package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.zalvevel.remotecontrol.universal.remote.R;

/**
 * Binds two slots. Slot 0 is the ConstraintLayout root and slot 1 is the pager.
 */
public final class OnboardingActivityBinding extends PagerBaseBinding {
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
        VIEW_ID_MAP.put(R.id.pager, 1);
    }

    public OnboardingActivityBinding(View view) {
        // 2 is the only mapped slot (1) plus one.
        this(view, mapBindings(view, 2, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private OnboardingActivityBinding(View view, Object[] views) {
        super(view, (ViewPager2) views[1]);
        // All bits are set before setRootTag and requestRebind run. Only bit 1 stays set afterwards.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
