/*
 * Abstract binding base that stores a TextView, a FrameLayout and an optional ShimmerBinding, each
 * assigned once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TextScrollBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final FrameLayout frame;
    public final ShimmerBinding includedLayout;
    public final TextView textView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The textView parameter shadows the field, so the this. prefix is what assigns the field.
     */
    public TextScrollBaseBinding(View view, TextView textView, FrameLayout frameLayout, ShimmerBinding shimmerBinding) {
        super(view, 0, null);
        this.textView = textView;
        this.frame = frameLayout;
        this.includedLayout = shimmerBinding;
    }
}
