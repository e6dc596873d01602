/*
 * Binding for a layout whose only stored view is the LinearLayout kept by its base class. It keeps
 * a dirty-bit word that executeBindings clears and hasPendingBindings tests, both under the
 * instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class ActivityApplyLanguageBinding extends LinearBaseBinding {
    public long dirtyFlags;

    /**
     * Clears every pending bit under the instance lock that hasPendingBindings also holds.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            return flags != 0;
        }
    }

    /**
     * Nothing here sets dirtyFlags, so it starts at 0 and hasPendingBindings reports false until a
     * bit is set elsewhere.
     */
    public ActivityApplyLanguageBinding(View view, LinearLayout linearLayout) {
        super(view, linearLayout);
    }
}
