/*
 * Schedules a view's redraw for the next animation frame through ViewCompat's compatibility
 * helper.
 */
package unnamed;

import android.view.View;
import android.support.v4.view.ViewCompat;

public final class DefaultViewRefresher implements ViewRefresher {
    @Override
    public final void refresh(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
