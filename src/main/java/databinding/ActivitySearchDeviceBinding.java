/*
 * Binding for the device search layout. It holds an ad frame, a shimmer placeholder, refresh,
 * help, back and Wi-Fi icons and the device RecyclerView. It also holds a no-Wi-Fi panel and a
 * connect panel with a status label and a Connect text button. VIEW_ID_MAP assigns slots 1 to 11,
 * and the base class gathers them with the root into a twelve-slot array. The private constructor
 * casts each slot and wraps the shimmer view in a ShimmerBinding when that view exists.
 * Construction sets dirtyFlags and requests a rebind whose executeBindings only clears it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerBinding;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivitySearchDeviceBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final FrameLayout frAds;
    public final ShimmerBinding layoutNative;
    public final ImageView btnRefresh;
    public final ImageView btnHelp;
    public final ImageView btnBack;
    public final ImageView btnWifi;
    public final RecyclerView rvDevices;
    public final LinearLayout viewNoWifi;
    public final LinearLayout viewConnect;
    public final TextView tvStatus;
    public final TextView btnConnect;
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
        VIEW_ID_MAP.put(R.id.layoutNative, 2);
        VIEW_ID_MAP.put(R.id.btnRefresh, 3);
        VIEW_ID_MAP.put(R.id.btnHelp, 4);
        VIEW_ID_MAP.put(R.id.btnBack, 5);
        VIEW_ID_MAP.put(R.id.btnWifi, 6);
        VIEW_ID_MAP.put(R.id.rvDevices, 7);
        VIEW_ID_MAP.put(R.id.viewNoWifi, 8);
        VIEW_ID_MAP.put(R.id.viewConnect, 9);
        VIEW_ID_MAP.put(R.id.tvStatus, 10);
        VIEW_ID_MAP.put(R.id.btnConnect, 11);
    }

    public ActivitySearchDeviceBinding(View view) {
        // 12 is root slot 0 plus the highest mapped slot, 11.
        this(view, mapBindings(view, 12, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivitySearchDeviceBinding(View view, Object[] views) {
        super(view, 0, null);
        this.frAds = (FrameLayout) views[1];
        // Slot 2 is null when the layout lacks the placeholder, and layoutNative then stays null.
        this.layoutNative = views[2] != null ? ShimmerBinding.bindShimmerView((View) views[2]) : null;
        this.btnRefresh = (ImageView) views[3];
        this.btnHelp = (ImageView) views[4];
        this.btnBack = (ImageView) views[5];
        this.btnWifi = (ImageView) views[6];
        this.rvDevices = (RecyclerView) views[7];
        // Both panels are plain LinearLayouts. Nothing in this class decides which one is visible.
        this.viewNoWifi = (LinearLayout) views[8];
        this.viewConnect = (LinearLayout) views[9];
        this.tvStatus = (TextView) views[10];
        this.btnConnect = (TextView) views[11];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
