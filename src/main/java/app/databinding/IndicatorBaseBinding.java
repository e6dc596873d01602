/*
 * Abstract base binding for an indicator screen that stores three frames, an optional
 * ShimmerBinding, an icon, a title, a button row, a status text and an IndicatorView. The
 * constructor assigns each one once. OnboardingFragmentBinding is the subclass that supplies these
 * from mapped slots.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalvevel.remotecontrol.universal.remote.ui.widget.IndicatorView;

public abstract class IndicatorBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleLabel;
    public final LinearLayout buttonRow;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final TextView statusText;
    public final IndicatorView indicator;
    /**
     * Null when the subclass found no view for the shimmer slot; callers must check before use.
     */
    public final ShimmerBinding searchInclude;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The three FrameLayouts come first and share a type, so their order alone decides firstFrame,
     * secondFrame and thirdFrame.
     */
    public IndicatorBaseBinding(View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ShimmerBinding toolbarBinding, AppCompatImageView appCompatImageView, LinearLayout linearLayout, IndicatorView indicatorView, AppCompatTextView appCompatTextView, TextView textView) {
        super(view, 0, null);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.thirdFrame = frameLayout3;
        this.searchInclude = toolbarBinding;
        this.iconView = appCompatImageView;
        this.buttonRow = linearLayout;
        this.indicator = indicatorView;
        this.titleLabel = appCompatTextView;
        this.statusText = textView;
    }
}
