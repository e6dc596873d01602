/*
 * Binding for the photo list layout: an ad frame, a shimmer placeholder, back, cast and help
 * icons, the photo RecyclerView and two sort labels. The public constructor gets a nine-slot view
 * array from the base class using VIEW_ID_MAP, and the private constructor casts each slot to its
 * field. The shimmer slot is wrapped in its own binding instead of being cast. dirtyFlags follows
 * the usual cycle: it is set to 1 on construction and cleared by executeBindings.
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

public final class ActivityListPhotoBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final FrameLayout frAds;
    public final ShimmerBinding layoutNative;
    public final ImageView btnBack;
    public final ImageView btnCast;
    public final ImageView btnHelp;
    public final RecyclerView rvPhotos;
    public final TextView sortTypeText;
    public final TextView orderText;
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
        VIEW_ID_MAP.put(R.id.btnBack, 3);
        VIEW_ID_MAP.put(R.id.btnCast, 4);
        VIEW_ID_MAP.put(R.id.btnHelp, 5);
        VIEW_ID_MAP.put(R.id.rvPhotos, 6);
        VIEW_ID_MAP.put(R.id.sortTypeText, 7);
        VIEW_ID_MAP.put(R.id.orderText, 8);
    }

    public ActivityListPhotoBinding(View view) {
        // 9 is the root slot 0 plus slots 1 to 8 from VIEW_ID_MAP.
        this(view, mapBindings(view, 9, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityListPhotoBinding(View view, Object[] views) {
        super(view, 0, null);
        this.frAds = (FrameLayout) views[1];
        // The placeholder may be absent from the layout. Then slot 2 is null and layoutNative
        // stays null, so callers must check it before use.
        this.layoutNative = views[2] != null ? ShimmerBinding.bindShimmerView((View) views[2]) : null;
        this.btnBack = (ImageView) views[3];
        this.btnCast = (ImageView) views[4];
        this.btnHelp = (ImageView) views[5];
        this.rvPhotos = (RecyclerView) views[6];
        this.sortTypeText = (TextView) views[7];
        this.orderText = (TextView) views[8];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
