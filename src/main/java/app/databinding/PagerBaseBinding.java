/*
 * Abstract binding base that keeps one ViewPager2, assigned once in the constructor, for
 * subclasses to expose.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public PagerBaseBinding(View view, ViewPager2 viewPager2) {
        super(view, 0, null);
        this.pager = viewPager2;
    }
}
