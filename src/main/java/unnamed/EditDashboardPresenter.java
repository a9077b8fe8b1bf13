/*
 * Holds the registry, navigator and announcer that the edit-dashboard listeners and adapter reach
 * through it, plus the view, which stays null until the fragment sets itself.
 */
package unnamed;

import java.util.List;

public final class EditDashboardPresenter {
    final PluginRegistry cardStore;
    final Navigator settingsStore;
    final AccessibilityAnnouncer analytics;
    DashboardView view;

    public EditDashboardPresenter(PluginRegistry store, Navigator settings, AccessibilityAnnouncer analytics) {
        cardStore = store;
        settingsStore = settings;
        this.analytics = analytics;
    }

    public interface DashboardView {
        void showCards(List<CheckedItem<DashboardCardInfo>> items);
        String[] getAllCardIds();
        String[] getHiddenCardIds();
        void resetCards();
    }
}
