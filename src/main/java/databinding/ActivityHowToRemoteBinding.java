package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivityHowToRemoteBinding extends androidx.databinding.e_2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ViewPager2 vp;
    public final DotsIndicator dotsIndicator;
    public final TextView nextButton;
    public final TextView skipButton;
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
        VIEW_ID_MAP.put(R.id.dotsIndicator, 2);
        VIEW_ID_MAP.put(R.id.nextButton, 3);
        VIEW_ID_MAP.put(R.id.skipButton, 4);
    }

    public ActivityHowToRemoteBinding(View view) {
        this(view, androidx.databinding.e_2.i(view, 5, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityHowToRemoteBinding(View view, Object[] views) {
        super(view, 0, null);
        this.vp = (ViewPager2) views[1];
        this.dotsIndicator = (DotsIndicator) views[2];
        this.nextButton = (TextView) views[3];
        this.skipButton = (TextView) views[4];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        k(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }
}
