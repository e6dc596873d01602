/*
 * Binding for a full-screen constraint layout that passes its views straight to
 * ConstraintFrameBaseBinding. Unlike the mapped bindings in this package, it takes every view
 * ready-made from the caller and does not call mapBindings, setRootTag or requestRebind. Its dirty
 * bits start at 0, so no binding pass is pending after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.zalvevel.remotecontrol.universal.remote.R;

public final class NativeFullScreenFragmentBinding extends ConstraintFrameBaseBinding {
    /**
     * Holds slot indices 3 and 5 to 12. This class's constructor does not consult the map, so it
     * matters only to code that reads the public field.
     */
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
     * True while any bit is set. The constructor never sets dirtyFlags, so it starts at 0 and this
     * reports false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            return flags != 0;
        }
    }

    static {
        VIEW_ID_MAP.put(R.id.includeShimmer, 3);
        VIEW_ID_MAP.put(R.id.ctlNoAd, 5);
        VIEW_ID_MAP.put(R.id.tvTitle, 6);
        VIEW_ID_MAP.put(R.id.flNativeAd, 7);
        VIEW_ID_MAP.put(R.id.indicator, 8);
        VIEW_ID_MAP.put(R.id.tvNext, 9);
        VIEW_ID_MAP.put(R.id.tvDescription, 10);
        VIEW_ID_MAP.put(R.id.titleLabel, 11);
        VIEW_ID_MAP.put(R.id.iconView, 12);
    }

    /**
     * Forwards every argument unchanged and in the same order, so the parameter-order rules of
     * ConstraintFrameBaseBinding apply to callers here.
     */
    public NativeFullScreenFragmentBinding(View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2,
            FrameLayout frameLayout3, ConstraintLayout constraintLayout2, ShimmerBinding nativeAdBinding, TextView textView) {
        super(view, constraintLayout, frameLayout, frameLayout2, frameLayout3, constraintLayout2, nativeAdBinding, textView);
    }
}
