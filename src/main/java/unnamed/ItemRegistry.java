package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base for registries that keep cards in a concurrent map keyed by card id; adding a card whose id
 * is already present replaces the earlier card.
 */
public abstract class ItemRegistry {

    public final Map<String, DashboardCard> plugins = new ConcurrentHashMap<>();

    public final void addItem(DashboardCard dashboardCard) {
        this.plugins.put(dashboardCard.getId(), dashboardCard);
    }

    public abstract void replaceItems(Map<String, DashboardCard> items);
}
