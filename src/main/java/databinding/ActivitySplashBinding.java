/*
 * Binding for the splash layout, which holds only an ad frame and a ProgressBar. The base class
 * fills a three-slot array from VIEW_ID_MAP with the root first. The private constructor casts
 * slots 1 and 2, clears the root's tag, stores this binding on the root and requests a rebind.
 * executeBindings binds nothing and only clears dirtyFlags.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivitySplashBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final FrameLayout frAds;
    public final ProgressBar progressBar;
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
        VIEW_ID_MAP.put(R.id.frAds, 1);
        VIEW_ID_MAP.put(R.id.progressBar, 2);
    }

    public ActivitySplashBinding(View view) {
        // 3 is the root slot plus slots 1 and 2.
        this(view, mapBindings(view, 3, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivitySplashBinding(View view, Object[] views) {
        super(view, 0, null);
        this.frAds = (FrameLayout) views[1];
        this.progressBar = (ProgressBar) views[2];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // hasPendingBindings stays true until the scheduled executeBindings runs.
        requestRebind();
    }
}
