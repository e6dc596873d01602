/*
 * View holder for the sort-direction popup layout. inflate creates the layout without a parent,
 * and the constructor looks up the two direction rows and their check icons once, by id.
 */
package dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class SortDirectionBinding {
    public final LinearLayout root;
    public final ImageView icDoneDes;
    public final ImageView icDoneAsc;
    public final LinearLayout layoutDesc;
    public final LinearLayout layoutAsc;

    private SortDirectionBinding(LinearLayout root) {
        this.root = root;
        this.icDoneDes = root.findViewById(R.id.icDoneDes);
        this.icDoneAsc = root.findViewById(R.id.icDoneAsc);
        this.layoutDesc = root.findViewById(R.id.layoutDesc);
        this.layoutAsc = root.findViewById(R.id.layoutAsc);
    }

    public static SortDirectionBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and the caller must place it. A root
        // that is not a LinearLayout fails the cast.
        return new SortDirectionBinding((LinearLayout) inflater.inflate(R.layout.popup_sort_direction, null, false));
    }
}
