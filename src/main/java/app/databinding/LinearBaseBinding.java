/*
 * Abstract binding base that keeps a single LinearLayout, set once in the constructor, for
 * subclasses to expose.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearBaseBinding extends ViewDataBinding {
    public final LinearLayout container;

    public LinearBaseBinding(View view, LinearLayout linearLayout) {
        super(view, 0, null);
        this.container = linearLayout;
    }
}
