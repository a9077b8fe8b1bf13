package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs work that needs a view's size once the view has been laid out.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void runAfterLayout(final View view, final Runnable runnable) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        });
    }
}
