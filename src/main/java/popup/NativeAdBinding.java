/*
 * Wraps the views of the sort popup. Each of the date, name and size options has a row to tap and
 * a done icon, and all of them are found by id once, on inflation.
 */
package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvevel.remotecontrol.universal.remote.R;

/**
 * The photo list's sort-field popup (popup_sort_type), whatever the name says.
 */
public final class NativeAdBinding {
    public final LinearLayout root;
    public final ImageView icDoneDate;
    public final ImageView icDoneName;
    public final ImageView icDoneSize;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutName;
    public final LinearLayout layoutSize;

    private NativeAdBinding(LinearLayout root) {
        this.root = root;
        this.icDoneDate = root.findViewById(R.id.icDoneDate);
        this.icDoneName = root.findViewById(R.id.icDoneName);
        this.icDoneSize = root.findViewById(R.id.icDoneSize);
        this.layoutDate = root.findViewById(R.id.layoutDate);
        this.layoutName = root.findViewById(R.id.layoutName);
        this.layoutSize = root.findViewById(R.id.layoutSize);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent. The root of popup_sort_type must be a LinearLayout, or the cast
        // throws a ClassCastException.
        return new NativeAdBinding((LinearLayout) inflater.inflate(R.layout.popup_sort_type, null, false));
    }
}
