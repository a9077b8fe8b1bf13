/*
 * Registry that, when its item registry holds no plugins, first fills it with a fixed set of
 * plugin instances, then serves that registry's plugin map and the given plugin order through the
 * base class.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

@Deprecated
public final class PluginRegistry extends BasePluginRegistry {
    private final Map<String, DashboardCard> pluginMap;

    public PluginRegistry(String[] pluginOrder, PluginCache cache, PluginLoader pluginLoader, ItemRegistry pluginServiceProvider) {
        super(cache, pluginLoader);
        // Seeding happens only on an empty registry, so one that already holds plugins is used as
        // is and a second construction adds nothing.
        if (pluginServiceProvider.plugins.isEmpty()) {
            pluginServiceProvider.addItem(new LogonPlugin());
            pluginServiceProvider.addItem(new AccountPlugin());
            pluginServiceProvider.addItem(new AppInfoPlugin());
            pluginServiceProvider.addItem(new EditDashboardRoutes());
            pluginServiceProvider.addItem(new LegalPlugin());
            pluginServiceProvider.addItem(new AppRouteRegistry());
            pluginServiceProvider.addItem(new PluginF());
            pluginServiceProvider.addItem(new AysAlertCardPlugin());
            pluginServiceProvider.replaceItems(pluginServiceProvider.plugins);
        }
        // The map is kept by reference, so later changes to that map object show through
        // getPlugins.
        this.pluginMap = pluginServiceProvider.plugins;

        this.pluginOrder = pluginOrder;
    }


    @Override
    protected final Map<String, DashboardCard> getPlugins() {
        return pluginMap;
    }

    /**
     * Adds the alert card plugin and then the logon plugin.
     */
    @Override
    protected final void addDefaultPlugins(LinkedHashSet<DashboardCard> pluginsList) {
        addPlugin((new AysAlertCardPlugin()).getId(), pluginsList);
        addPlugin(new LogonPlugin().getId(), pluginsList);
    }
}
