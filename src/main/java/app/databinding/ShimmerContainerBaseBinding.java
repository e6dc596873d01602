/*
 * Abstract binding base that stores two LinearLayouts, a FrameLayout and an optional
 * ShimmerBinding, each assigned once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class ShimmerContainerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final LinearLayout bottomContainer;
    public final FrameLayout contentFrame;
    public final ShimmerBinding includedShimmer;
    public final LinearLayout topContainer;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The first LinearLayout becomes topContainer and the second becomes bottomContainer;
     * FragmentCastBinding passes slot 4 then slot 3.
     */
    public ShimmerContainerBaseBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, ShimmerBinding shimmerBinding) {
        super(view, 0, null);
        this.topContainer = linearLayout;
        this.bottomContainer = linearLayout2;
        this.contentFrame = frameLayout;
        this.includedShimmer = shimmerBinding;
    }
}
