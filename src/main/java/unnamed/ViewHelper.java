/*
 * Static view helpers: one scrolls a ScrollView so a child's bottom becomes visible once layout
 * has run, and others hide or show the soft keyboard for a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.support.v4.view.ViewCompat;

public final class ViewHelper {

    public static void scrollToViewOnLayout(final ScrollView scrollView, final View view) {
        final Runnable runnable = new Runnable() {

            @Override
            public final void run() {
                // Before layout the view's position is not yet valid, so the scroll is skipped
                // until a layout pass reports it laid out.
                if (ViewCompat.isLaidOut(view)) {
                    final int bottom = view.getBottom();
                    // getBottom is relative to the parent, so the parent's offset within the
                    // scroll view is added. For example, bottom 400, parent offset 600 and height
                    // 500 give scrollY 500, and a negative result clamps to 0.
                    final int diff = bottom + computeOffset(scrollView, (View) view.getParent()) - scrollView.getHeight();
                    scrollView.setScrollY(Math.max(diff, 0));
                }
            }
        };

        final ViewTreeListeners$2 globalLayoutListener = new ViewTreeListeners$2(runnable);

        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        scrollView.addOnAttachStateChangeListener(new ViewTreeListeners$3(globalLayoutListener));
    }

    /**
     * Sums getTop up the parent chain until it reaches the scroll view; the view must sit inside
     * it.
     */
    static int computeOffset(final ScrollView parentScrollView, final View view) {
        int offset;
        int top;
        int parentOffset;
        if (view == parentScrollView) {
            offset = 0;
        } else {
            top = view.getTop();
            parentOffset = computeOffset(parentScrollView, (View) view.getParent());
            offset = top + parentOffset;
        }
        return offset;
    }

    public static void hideKeyboard(final View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(final View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
