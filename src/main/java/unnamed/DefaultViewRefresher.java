package unnamed;

import android.view.View;

/**
 * Default ViewRefresher that PanelDragCallback uses on its parent view.
 */
public final class DefaultViewRefresher implements ViewRefresher {
    @Override
    public final void refresh(View view) {
        ViewCompat.c(view);
    }
}
