/*
 * Abstract base binding that holds a large grid of views as public final fields: ten label
 * TextViews, twelve icon ImageViews, seven AppCompatImageView buttons, five divider Views and one
 * LinearLayout. A subclass such as FragmentRemoteBinding looks the views up and passes them to the
 * single constructor, which stores each one once. After that, the fields are read-only references
 * for the screen code. The dirty-flag logic lives in the subclasses.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class DetailGridBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView firstButton;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final View firstDivider;
    public final ImageView fifthIcon;
    public final ImageView fourthIcon;
    public final ImageView eighthIcon;
    public final ImageView ninthIcon;
    public final ImageView tenthIcon;
    public final ImageView eleventhIcon;
    public final ImageView twelfthIcon;
    public final ImageView seventhIcon;
    public final ImageView thirdIcon;
    public final ImageView secondIcon;
    public final ImageView sixthIcon;
    public final View secondDivider;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final LinearLayout contentLayout;
    public final AppCompatImageView sixthButton;
    public final AppCompatImageView fifthButton;
    public final AppCompatImageView secondButton;
    public final AppCompatImageView thirdButton;
    public final AppCompatImageView fourthButton;
    public final AppCompatImageView seventhButton;
    public final View fourthDivider;
    public final View fifthDivider;
    public final View thirdDivider;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Thirty-five views follow the root, and their order does not follow the fields. Labels come
     * first, then the first three icons, and after that buttons, dividers and icons are
     * interleaved. AppCompatImageView extends ImageView and every argument is a View, so the
     * compiler cannot catch a button passed as an icon or any view passed as a divider. Moving one
     * argument shifts every later assignment.
     */
    public DetailGridBaseBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ImageView imageView, ImageView imageView2, ImageView imageView3,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view2, ImageView imageView4, AppCompatImageView appCompatImageView3, ImageView imageView5,
            View view3, ImageView imageView6, ImageView imageView7, View view4, ImageView imageView8, AppCompatImageView appCompatImageView4, View view5, AppCompatImageView appCompatImageView5,
            View view6, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, AppCompatImageView appCompatImageView6, LinearLayout linearLayout,
            AppCompatImageView appCompatImageView7) {
        super(view, 0, null);
        // The first ten TextView parameters fill firstLabel through tenthLabel in order.
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.fifthLabel = textView5;
        this.sixthLabel = textView6;
        this.seventhLabel = textView7;
        this.eighthLabel = textView8;
        this.ninthLabel = textView9;
        this.tenthLabel = textView10;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        // From here the order is firstButton, secondButton, firstDivider, fourthIcon, thirdButton,
        // fifthIcon, secondDivider, sixthIcon, seventhIcon, thirdDivider, eighthIcon,
        // fourthButton, fourthDivider, fifthButton, fifthDivider, then ninth to twelfth icons,
        // sixthButton, contentLayout and seventhButton.
        this.firstButton = appCompatImageView;
        this.secondButton = appCompatImageView2;
        this.firstDivider = view2;
        this.fourthIcon = imageView4;
        this.thirdButton = appCompatImageView3;
        this.fifthIcon = imageView5;
        this.secondDivider = view3;
        this.sixthIcon = imageView6;
        this.seventhIcon = imageView7;
        this.thirdDivider = view4;
        this.eighthIcon = imageView8;
        this.fourthButton = appCompatImageView4;
        this.fourthDivider = view5;
        this.fifthButton = appCompatImageView5;
        this.fifthDivider = view6;
        this.ninthIcon = imageView9;
        this.tenthIcon = imageView10;
        this.eleventhIcon = imageView11;
        this.twelfthIcon = imageView12;
        this.sixthButton = appCompatImageView6;
        this.contentLayout = linearLayout;
        this.seventhButton = appCompatImageView7;
    }
}
