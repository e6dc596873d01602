/*
 * Abstract binding base for a list screen that stores a frame, an optional ShimmerBinding, a
 * RecyclerView and a TextView. Each is set once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView emptyText;
    public final RecyclerView recycler;
    public final ShimmerBinding searchInclude;

    /**
     * The last argument lands in emptyText; QuestionActivityBinding passes slot 5 there.
     * toolbarBinding may be null when no shimmer view was mapped.
     */
    public RecyclerBaseBinding(View view, FrameLayout frameLayout, ShimmerBinding toolbarBinding, RecyclerView recyclerView, TextView textView) {
        super(view, 0, null);
        this.frame = frameLayout;
        this.searchInclude = toolbarBinding;
        this.recycler = recyclerView;
        this.emptyText = textView;
    }
}
