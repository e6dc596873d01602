/*
 * Abstract base binding that holds seven references for a constraint-layout screen as public final
 * fields: six views and one ShimmerBinding. The constructor fills each field once. Subclasses
 * supply the views and carry their own dirty-flag handling.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shared fields for three frames, two ConstraintLayouts, a title and an optional ShimmerBinding
 * include.
 */
public abstract class ConstraintFrameBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final FrameLayout firstFrame;
    /**
     * May be null; the constructor stores whatever it is handed without checking.
     */
    public final ShimmerBinding includeShimmer;
    public final ConstraintLayout contentLayout;
    public final FrameLayout flNativeAd;
    public final TextView tvNext;
    public final ConstraintLayout ctlNoAd;
    public final FrameLayout thirdFrame;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order: ctlNoAd comes first, then the three frames as
     * firstFrame, flNativeAd, thirdFrame, then contentLayout, the shimmer binding and tvNext. The
     * two ConstraintLayouts and the three FrameLayouts share types, so swapped arguments still
     * compile and silently land in the wrong field.
     */
    public ConstraintFrameBaseBinding(View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ConstraintLayout constraintLayout2, ShimmerBinding nativeAdBinding, TextView textView) {
        super(view, 0, null);
        this.ctlNoAd = constraintLayout;
        this.firstFrame = frameLayout;
        this.flNativeAd = frameLayout2;
        this.thirdFrame = frameLayout3;
        this.contentLayout = constraintLayout2;
        this.includeShimmer = nativeAdBinding;
        this.tvNext = textView;
    }
}
