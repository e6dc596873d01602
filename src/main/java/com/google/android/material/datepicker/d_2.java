package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.willy.ratingbar.RotationRatingBar;

import com.zalvevel.remotecontrol.universal.remote.R;

/**
 * The rate dialog's binding (dialog_rate), under the short name the rating code reads; f is
 * the star bar.
 */
public final class d_2 {
    public final View root;
    public final RotationRatingBar f;
    public final TextView btnSubmit;

    private d_2(View root) {
        this.root = root;
        this.f = root.findViewById(R.id.ratingBar);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static d_2 inflate(LayoutInflater inflater) {
        return new d_2(inflater.inflate(R.layout.dialog_rate, null, false));
    }
}
