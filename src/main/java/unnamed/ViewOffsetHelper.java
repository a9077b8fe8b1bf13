package unnamed;

import android.view.View;
import android.support.v4.view.ViewCompat;

final class ViewOffsetHelper {

    final View view;

    int initialTop;
    int initialLeft;

    int targetTop;
    int targetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Apply the current top and left offsets to the view. These are based on the
     * intended top and left recorded at layout.
     */
    final void applyOffsets() {
        // Each argument is the target minus the movement already applied since layout. For
        // example, initialTop 100, current top 120 and targetTop 30 give 30 - 20 = 10.
        ViewCompat.offsetTopAndBottom(view, targetTop - (view.getTop() - initialTop));
        ViewCompat.offsetLeftAndRight(view, targetLeft - (view.getLeft() - initialLeft));
    }


    public final boolean setTopOffset(int offset) {
        // When the offset is unchanged, nothing is applied and false is returned.
        if (targetTop != offset) {
            targetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
