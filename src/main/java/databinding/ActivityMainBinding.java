/*
 * Binding for the main screen layout. It holds a title, a settings icon, three header icons and
 * the tab pager. It also holds four bottom tabs, each a ConstraintLayout with an icon and a label,
 * plus an ad frame. VIEW_ID_MAP gives each of the 19 views a slot from 1 to 19. The base class
 * gathers them into a 20-slot array with the root in slot 0, and the private constructor casts
 * each slot in turn. Construction marks the binding dirty and requests a rebind, whose
 * executeBindings only clears the flag because nothing is bound to variables.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivityMainBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final TextView tvTitle;
    public final ImageView btSetting;
    public final ImageView btRemote;
    public final ImageView btMirror;
    public final ImageView btMore;
    public final ViewPager2 vpPager;
    public final ConstraintLayout clRemote;
    public final ConstraintLayout clMirror;
    public final ConstraintLayout clMore;
    public final ConstraintLayout clHistory;
    public final ImageView ivRemote;
    public final ImageView ivMirror;
    public final ImageView ivMore;
    public final ImageView ivHistory;
    public final TextView tvRemote;
    public final TextView tvMirror;
    public final TextView tvMore;
    public final TextView tvHistory;
    public final FrameLayout frAds;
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
        // Each slot number must match the index read in the private constructor. For example,
        // frAds is slot 19 and is read as views[19].
        VIEW_ID_MAP.put(R.id.tvTitle, 1);
        VIEW_ID_MAP.put(R.id.btSetting, 2);
        VIEW_ID_MAP.put(R.id.btRemote, 3);
        VIEW_ID_MAP.put(R.id.btMirror, 4);
        VIEW_ID_MAP.put(R.id.btMore, 5);
        VIEW_ID_MAP.put(R.id.vpPager, 6);
        VIEW_ID_MAP.put(R.id.clRemote, 7);
        VIEW_ID_MAP.put(R.id.clMirror, 8);
        VIEW_ID_MAP.put(R.id.clMore, 9);
        VIEW_ID_MAP.put(R.id.clHistory, 10);
        VIEW_ID_MAP.put(R.id.ivRemote, 11);
        VIEW_ID_MAP.put(R.id.ivMirror, 12);
        VIEW_ID_MAP.put(R.id.ivMore, 13);
        VIEW_ID_MAP.put(R.id.ivHistory, 14);
        VIEW_ID_MAP.put(R.id.tvRemote, 15);
        VIEW_ID_MAP.put(R.id.tvMirror, 16);
        VIEW_ID_MAP.put(R.id.tvMore, 17);
        VIEW_ID_MAP.put(R.id.tvHistory, 18);
        VIEW_ID_MAP.put(R.id.frAds, 19);
    }

    public ActivityMainBinding(View view) {
        // 20 is slot 0 for the root plus the highest mapped slot, 19.
        this(view, mapBindings(view, 20, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityMainBinding(View view, Object[] views) {
        super(view, 0, null);
        this.tvTitle = (TextView) views[1];
        this.btSetting = (ImageView) views[2];
        this.btRemote = (ImageView) views[3];
        this.btMirror = (ImageView) views[4];
        this.btMore = (ImageView) views[5];
        this.vpPager = (ViewPager2) views[6];
        this.clRemote = (ConstraintLayout) views[7];
        this.clMirror = (ConstraintLayout) views[8];
        this.clMore = (ConstraintLayout) views[9];
        this.clHistory = (ConstraintLayout) views[10];
        this.ivRemote = (ImageView) views[11];
        this.ivMirror = (ImageView) views[12];
        this.ivMore = (ImageView) views[13];
        this.ivHistory = (ImageView) views[14];
        this.tvRemote = (TextView) views[15];
        this.tvMirror = (TextView) views[16];
        this.tvMore = (TextView) views[17];
        this.tvHistory = (TextView) views[18];
        this.frAds = (FrameLayout) views[19];
        // Every bit is marked dirty until the synchronized write below narrows the value to 1,
        // which hasPendingBindings still reports as pending.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings through the base class, which brings dirtyFlags back to 0.
        requestRebind();
    }
}
