// Stand-in for the data-binding runtime's ViewDataBinding (not served on Maven Central), with the
// members the app's mapper and bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import com.zalvevel.remotecontrol.universal.remote.R;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Requests a rebind: the pending bindings run on the root's next turn of the looper. */
    public void requestRebind() {
        // Each call posts; the library coalesces requests onto one frame.
        root.post(() -> {
            if (hasPendingBindings()) executeBindings();
        });
    }

    /** Attaches this binding to its root view. */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /**
     * Collects the views of a layout into slots: the root goes to slot 0, a view
     * tagged binding_N to slot N, and a view whose id is in viewsWithIds to that id's slot.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Included layouts are never bound here, unlike the library's mapBindings.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            Object tag = child.getTag();
            int slot = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                slot = Integer.parseInt(((String) tag).substring("binding_".length()));
            } else if (viewsWithIds != null) {
                slot = viewsWithIds.get(child.getId(), -1);
            }
            if (slot > 0 && slot < bindings.length && bindings[slot] == null) bindings[slot] = child;
            mapChildren(child, bindings, viewsWithIds);
        }
    }
}
