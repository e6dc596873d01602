// Stand-in for the data-binding runtime's base binding under the short name the first commit's
// bindings extend; g is DataBindingUtil.inflate, declared here so Kotlin callers reach it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.zalvevel.remotecontrol.universal.remote.DataBinderMapperImpl;

public abstract class e_2 extends ViewDataBinding {
    public e_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    /** Inflates the layout (not attached) and binds it through the app's mapper. */
    public static ViewDataBinding g(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        return new DataBinderMapperImpl().b(root, layoutId);
    }
}
