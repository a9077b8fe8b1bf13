package unnamed;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

/**
 * Told by QuickViewController when a dashboard card opens its quick view.
 */
public interface QuickViewListener {
    void onQuickViewOpened(QuickViewContainerLayout quickViewContainerLayout);
}
