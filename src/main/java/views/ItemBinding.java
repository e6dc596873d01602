/*
 * Holds a thumbnail row inflated from item_thumbnail. The image and the viewStroke view are both
 * looked up by id once, when the row is built.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final View viewStroke;

    private ItemBinding(ConstraintLayout root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.viewStroke = root.findViewById(R.id.viewStroke);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the row is added to it only on the next line, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_thumbnail, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemBinding((ConstraintLayout) root);
    }
}
