package app.databinding2;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Adds no behaviour. It only forwards the view, int and object to the superclass.
 */
public abstract class BaseDataBinding extends e_2 {
    public BaseDataBinding(View view, int i2, Object obj) {
        super(view, i2, obj);
    }
}
