package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a single LinearLayout passed in by the caller.
 */
public abstract class LinearBaseBinding extends androidx.databinding.e_2 {
    public final LinearLayout container;

    public LinearBaseBinding(View view, LinearLayout linearLayout) {
        super(view, 0, null);
        this.container = linearLayout;
    }
}
