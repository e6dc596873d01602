// Stand-in for SimpleRatingBar's RotationRatingBar: a plain RatingBar (stars by touch, rating).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class RotationRatingBar extends RatingBar {
    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
