/*
 * Holds a media list row inflated from item_media. Its thumbnail image and count text are looked
 * up by id once, so adapters need no later findViewById calls.
 */
package listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ListItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final TextView count;

    private ListItemBinding(ConstraintLayout root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.count = root.findViewById(R.id.count);
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false still takes layout params from parent. The row is added to
        // parent on the next line, and only when asked.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) parent.addView(root);
        return new ListItemBinding((ConstraintLayout) root);
    }
}
