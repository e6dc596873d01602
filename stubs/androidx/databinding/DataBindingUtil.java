// Stand-in for the data-binding runtime's DataBindingUtil (not served on Maven Central): inflate binds
// through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevel.remotecontrol.universal.remote.DataBinderMapperImpl;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Inflates the layout into parent (attached only when asked) and binds its root. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) root = parent.getChildAt(parent.getChildCount() - 1);
        return (T) new DataBinderMapperImpl().getDataBinder(root, layoutId);
    }
}
