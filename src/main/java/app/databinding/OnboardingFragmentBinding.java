package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zalvevel.remotecontrol.universal.remote.R;

import com.zalvevel.remotecontrol.universal.remote.ui.widget.IndicatorView;

public final class OnboardingFragmentBinding extends IndicatorBaseBinding {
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
        VIEW_ID_MAP.put(R.id.titleLabel, 3);
        VIEW_ID_MAP.put(R.id.iconView, 4);
        VIEW_ID_MAP.put(R.id.flNativeAd, 5);
        VIEW_ID_MAP.put(R.id.indicator, 6);
        VIEW_ID_MAP.put(R.id.tvNext, 7);
        VIEW_ID_MAP.put(R.id.tvDescription, 8);
        VIEW_ID_MAP.put(R.id.firstFrame, 9);
        VIEW_ID_MAP.put(R.id.buttonRow, 10);
        VIEW_ID_MAP.put(R.id.onboardingSlot11, 11);
    }

    public OnboardingFragmentBinding(View view) {
        // 12 is the highest slot in VIEW_ID_MAP (11) plus one.
        this(view, mapBindings(view, 12, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private OnboardingFragmentBinding(View view, Object[] views) {
        // Slots 9, 5 and 1 become first, second and third frame. Slot 2 is bound as a
        // ShimmerBinding only when present. Otherwise searchInclude is null.
        super(view, (FrameLayout) views[9], (FrameLayout) views[5], (FrameLayout) views[1], views[2] != null ? ShimmerBinding.bindShimmerView((View) views[2]) : null, (AppCompatImageView) views[4], (LinearLayout) views[10], (IndicatorView) views[6], (AppCompatTextView) views[3], (TextView) views[7]);
        // All bits are set before setRootTag and requestRebind run. Only bit 1 stays set afterwards.
        this.dirtyFlags = -1L;
        // Must follow super, since thirdFrame is assigned there.
        this.thirdFrame.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
