package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class ActivityApplyLanguageBinding extends LinearBaseBinding {
    public long dirtyFlags;

    /**
     * Clears every pending bit under the instance lock that f also holds.
     */
    @Override // androidx.databinding.e_2
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The constructor never sets dirtyFlags, so it starts at 0 and this returns false.
     */
    @Override // androidx.databinding.e_2
    public final boolean f() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            return flags != 0;
        }
    }

    public ActivityApplyLanguageBinding(View view, LinearLayout linearLayout) {
        super(view, linearLayout);
    }
}
