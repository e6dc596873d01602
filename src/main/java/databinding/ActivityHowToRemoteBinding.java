/*
 * View binding for the how-to-remote layout: a ViewPager2, its DotsIndicator and Next and Skip
 * text buttons, held in public final fields. The public constructor has the base class collect the
 * views into an array whose slot numbers come from VIEW_ID_MAP, and the private constructor casts
 * each slot into its field. dirtyFlags is the only state. It starts nonzero so that a first rebind
 * is requested. executeBindings binds no variables and only clears the flag.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivityHowToRemoteBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ViewPager2 vp;
    public final DotsIndicator dotsIndicator;
    public final TextView nextButton;
    public final TextView skipButton;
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
        VIEW_ID_MAP.put(R.id.dotsIndicator, 2);
        VIEW_ID_MAP.put(R.id.nextButton, 3);
        VIEW_ID_MAP.put(R.id.skipButton, 4);
    }

    public ActivityHowToRemoteBinding(View view) {
        // 5 covers slot 0, which is the root, plus slots 1 to 4 from VIEW_ID_MAP. A newly mapped
        // view needs a new slot, a higher count and a cast below.
        this(view, mapBindings(view, 5, VIEW_ID_MAP));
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
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
