package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivityOnBoardingBinding extends androidx.databinding.e_2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ViewPager2 vp;
    public final DotsIndicator indicator;
    public final TextView btnNext;
    public final FrameLayout nativeAdFrame;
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

    static {
        VIEW_ID_MAP.put(R.id.vp, 1);
        VIEW_ID_MAP.put(R.id.indicator, 2);
        VIEW_ID_MAP.put(R.id.btnNext, 3);
        VIEW_ID_MAP.put(R.id.nativeAdFrame, 4);
    }

    public ActivityOnBoardingBinding(View view) {
        this(view, androidx.databinding.e_2.i(view, 5, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityOnBoardingBinding(View view, Object[] views) {
        super(view, 0, null);
        this.vp = (ViewPager2) views[1];
        this.indicator = (DotsIndicator) views[2];
        this.btnNext = (TextView) views[3];
        this.nativeAdFrame = (FrameLayout) views[4];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        k(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }
}
