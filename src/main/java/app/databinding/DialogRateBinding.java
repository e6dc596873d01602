/*
 * Finds the rate dialog's rating bar and submit button once on the inflated root; inflate builds
 * the view that the rate dialog sets as its content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.willy.ratingbar.RotationRatingBar;

import com.zalvevel.remotecontrol.universal.remote.R;

/** The rate dialog's binding (dialog_rate). */
public final class DialogRateBinding {
    public final View root;
    public final RotationRatingBar ratingBar;
    public final TextView btnSubmit;

    private DialogRateBinding(View root) {
        this.root = root;
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static DialogRateBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root takes no layout params from one.
        return new DialogRateBinding(inflater.inflate(R.layout.dialog_rate, null, false));
    }
}
