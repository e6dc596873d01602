// Stand-in for androidx.viewbinding's ViewBindings (not served on Maven Central), under the name the bindings call.
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    /** The first view with this id below root (findChildViewById), or null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
