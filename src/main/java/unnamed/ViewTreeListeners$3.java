package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Removes a global layout listener from the view's tree once the view leaves its window.
 */
final class ViewTreeListeners$3 implements View.OnAttachStateChangeListener {
    private final ViewTreeObserver.OnGlobalLayoutListener listener;

    ViewTreeListeners$3(ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
