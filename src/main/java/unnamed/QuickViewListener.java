package unnamed;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

/**
 * Told by QuickViewController when a dashboard card opens its quick view, and when the open one
 * closes, leaving the cards as they were.
 */
public interface QuickViewListener {
    void onQuickViewOpened(QuickViewContainerLayout quickViewContainerLayout);

    void onCardsChanged();
}
