/*
 * Abstract binding base that stores a title TextView, a FrameLayout and an optional
 * ShimmerBinding, each assigned once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TextFrameBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final FrameLayout contentFrame;
    public final ShimmerBinding includedShimmer;
    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * shimmerBinding may be null when no shimmer view was mapped, and it is stored as given.
     */
    public TextFrameBaseBinding(View view, TextView textView, FrameLayout frameLayout, ShimmerBinding shimmerBinding) {
        super(view, 0, null);
        this.titleText = textView;
        this.contentFrame = frameLayout;
        this.includedShimmer = shimmerBinding;
    }
}
