/*
 * Holds a TextView and the Context read from it at construction; show() makes the view visible.
 * The view must be non-null, because its context is read immediately.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Controls the visibility of a text view.
 */
public final class TextVisibilityController {

    final TextView textView;
    final Context context;

    public TextVisibilityController(TextView textView) {
        this.textView = textView;
        this.context = this.textView.getContext();
    }


    public final void show() {
        textView.setVisibility(View.VISIBLE);
    }
}
