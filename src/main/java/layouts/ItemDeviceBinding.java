/*
 * View holder for a device list row. inflate builds item_device against the parent and attaches it
 * if asked, then the constructor finds the name label.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ItemDeviceBinding {
    public final LinearLayout root;
    public final TextView tvName;

    private ItemDeviceBinding(LinearLayout root) {
        this.root = root;
        this.tvName = root.findViewById(R.id.tvName);
    }

    public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets the parent supply
        // layout params. parent may be null only when attachToParent is false, because addView is
        // then skipped.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemDeviceBinding((LinearLayout) root);
    }
}
