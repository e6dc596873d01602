package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivitySplashBinding extends androidx.databinding.e_2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final FrameLayout frAds;
    public final ProgressBar progressBar;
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
        VIEW_ID_MAP.put(R.id.frAds, 1);
        VIEW_ID_MAP.put(R.id.progressBar, 2);
    }

    public ActivitySplashBinding(View view) {
        this(view, androidx.databinding.e_2.i(view, 3, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivitySplashBinding(View view, Object[] views) {
        super(view, 0, null);
        this.frAds = (FrameLayout) views[1];
        this.progressBar = (ProgressBar) views[2];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        k(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }
}
