/*
 * Binding for the language-picker layout whose views arrive already resolved through the
 * constructor, so this class does no lookup of its own. Its fields hold the back and done buttons,
 * an ad frame, an included shimmer binding, the root layout and the language list. sViewsWithIds
 * only records which layout ids map to which slots, for whatever code gathers the views.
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

/**
 * Built by DataBinderMapperImpl, which collects the views: slots 1 and 3 are tagged in the layout,
 * the include (slot 2) and slots 4 to 6 come from sViewsWithIds.
 */
public final class ActivityLanguageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnBack;
    public final TextView btnDone;
    public final FrameLayout frAds;
    public final ShimmerBinding includedAdLoading;
    public final LinearLayout rootLayout;
    public final RecyclerView rvLanguage;
    /**
     * Nothing here sets this field, so it starts at 0 and hasPendingBindings reports false until
     * something else marks it. executeBindings resets it to 0.
     */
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
        sViewsWithIds.put(R.id.includedAdLoading, 2);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.rvLanguage, 6);
    }

    public ActivityLanguageBinding(View view, ImageView imageView, TextView textView, FrameLayout frameLayout, ShimmerBinding shimmerBinding, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(view, 0, null);
        this.btnBack = imageView;
        this.btnDone = textView;
        this.frAds = frameLayout;
        this.includedAdLoading = shimmerBinding;
        this.rootLayout = linearLayout;
        this.rvLanguage = recyclerView;
    }
}
