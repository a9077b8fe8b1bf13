/*
 * View helpers. hideIfEmpty switches a text view between GONE and VISIBLE depending on its text.
 * runOnLayout fires an action once after the next global layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ViewUtils {

    public static void hideIfEmpty(TextView view) {
        // Whitespace-only text counts as non-empty, so the view stays visible.
        if (view.getText().toString().isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the action once, after the view's next layout.
     */
    public static void runOnLayout(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before the action runs, so a layout that the action
                // itself triggers does not run the action again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }
}
