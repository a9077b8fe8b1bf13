package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The plugins of the app and which of them the dashboard shows, in which order. The order is the
 * user's saved order (cards), else the region's default (pluginOrder); hidden cards (settings) are
 * left out.
 */
public abstract class BasePluginRegistry {
    public final PluginCache cards;
    public final PluginLoader settings;
    protected String[] pluginOrder;

    protected BasePluginRegistry(PluginCache cards, PluginLoader settings) {
        this.cards = cards;
        this.settings = settings;
    }

    protected abstract Map<String, DashboardCard> getPlugins();

    /**
     * Adds the cards that head the dashboard whatever the order.
     */
    protected abstract void addDefaultPlugins(LinkedHashSet<DashboardCard> pluginsList);

    /**
     * Adds the plugin with this id, if there is one.
     */
    protected final void addPlugin(String id, LinkedHashSet<DashboardCard> pluginsList) {
        DashboardCard plugin = getPlugins().get(id);
        if (plugin != null) {
            pluginsList.add(plugin);
        }
    }

    /**
     * The card plugins in dashboard order without the hidden ones. Ids of the default order that
     * the saved order lacks come last.
     */
    public final List<DashboardCard> getVisiblePlugins() {
        List<String> ids = new ArrayList<>(Arrays.asList(cards.get()));
        for (String id : pluginOrder) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        ids.removeAll(Arrays.asList(settings.get()));
        LinkedHashSet<DashboardCard> plugins = new LinkedHashSet<>();
        for (String id : ids) {
            addPlugin(id, plugins);
        }
        return new ArrayList<>(plugins);
    }

    /**
     * The plugins the dashboard asks for its cards: the default ones first, then the visible ones.
     */
    public final List<DashboardCard> getDashboardCards() {
        LinkedHashSet<DashboardCard> plugins = new LinkedHashSet<>();
        addDefaultPlugins(plugins);
        plugins.addAll(getVisiblePlugins());
        return new ArrayList<>(plugins);
    }
}
