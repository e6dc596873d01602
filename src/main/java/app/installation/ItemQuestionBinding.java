/*
 * Binds one row of the question list, keeping the text view found by id on the inflated root.
 */
package app.installation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ItemQuestionBinding {
    public final View root;
    public final TextView questionText;

    private ItemQuestionBinding(View root) {
        this.root = root;
        this.questionText = root.findViewById(R.id.questionText);
    }

    public static ItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for its layout params and attaches only when asked; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemQuestionBinding(root);
    }
}
