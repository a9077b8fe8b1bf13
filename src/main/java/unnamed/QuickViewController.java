package unnamed;

import android.view.View;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most one dashboard quick view open. It remembers which card's quick view was open, so
 * that the rebuilt dashboard opens it again, and tells its listeners when one opens.
 */
public class QuickViewController {
    private final List<QuickViewListener> listeners = new ArrayList<>();
    private QuickViewContainerLayout openContainer;
    private String openQuickViewKey;

    public void register(QuickViewListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** True when the view is a card whose quick view was the open one. */
    public boolean isQuickViewCard(View view) {
        return view instanceof QuickViewContainerLayout && openQuickViewKey != null
                && openQuickViewKey.equals(keyOf((QuickViewContainerLayout) view));
    }

    public void openQuickView(QuickViewContainerLayout container) {
        if (openContainer != null && openContainer != container) {
            openContainer.showQuickView(false);
        }
        openContainer = container;
        openQuickViewKey = keyOf(container);
        container.showQuickView(true);
        for (QuickViewListener listener : new ArrayList<>(listeners)) {
            listener.onQuickViewOpened(container);
        }
    }

    public void closeQuickView(QuickViewContainerLayout container) {
        container.showQuickView(false);
        if (openContainer == container) {
            openContainer = null;
            openQuickViewKey = null;
            for (QuickViewListener listener : new ArrayList<>(listeners)) {
                listener.onCardsChanged();
            }
        }
    }

    /** Lets go of the dashboard's views; which quick view was open is kept. */
    public void stop() {
        openContainer = null;
    }

    private static String keyOf(QuickViewContainerLayout container) {
        return container.hasQuickView() ? container.getQuickView().getClass().getName() : null;
    }
}
