/*
 * Strategy for asking a view to redraw itself after a change.
 */
package unnamed;

import android.view.View;

public interface ViewRefresher {
    void refresh(View view);
}
