/*
 * Binds one language row: inflate builds it and may add it to the parent, and the constructor
 * finds its four child views by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ItemLanguageBinding {
    public final View root;
    public final ImageView imgFlag;
    public final TextView tvName;
    public final ImageView imgCheck;
    public final LottieAnimationView ltv;

    private ItemLanguageBinding(View root) {
        this.root = root;
        this.imgFlag = root.findViewById(R.id.imgFlag);
        this.tvName = root.findViewById(R.id.tvName);
        this.imgCheck = root.findViewById(R.id.imgCheck);
        this.ltv = root.findViewById(R.id.ltv);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the row's layout params resolve against it, but attaching is
        // left to the next line; a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemLanguageBinding(root);
    }
}
