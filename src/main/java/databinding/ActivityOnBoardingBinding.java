/*
 * Binding for the onboarding layout: a ViewPager2 of pages, its DotsIndicator, a Next text button
 * and a native ad frame. The base class fills a five-slot array using VIEW_ID_MAP, and the private
 * constructor casts slots 1 to 4 into the fields. It then tags the root with this binding and
 * requests the first rebind. dirtyFlags stays nonzero from construction until executeBindings
 * clears it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivityOnBoardingBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ViewPager2 vp;
    public final DotsIndicator indicator;
    public final TextView btnNext;
    public final FrameLayout nativeAdFrame;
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

    static {
        VIEW_ID_MAP.put(R.id.vp, 1);
        VIEW_ID_MAP.put(R.id.indicator, 2);
        VIEW_ID_MAP.put(R.id.btnNext, 3);
        VIEW_ID_MAP.put(R.id.nativeAdFrame, 4);
    }

    public ActivityOnBoardingBinding(View view) {
        // 5 is the root in slot 0 plus the four mapped slots.
        this(view, mapBindings(view, 5, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityOnBoardingBinding(View view, Object[] views) {
        super(view, 0, null);
        this.vp = (ViewPager2) views[1];
        this.indicator = (DotsIndicator) views[2];
        this.btnNext = (TextView) views[3];
        this.nativeAdFrame = (FrameLayout) views[4];
        // This value holds only until the synchronized block below. From then on the pending value
        // is 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
