/*
 * Factory whose get builds a new PluginRegistry from four providers and then runs the members
 * injector on it before returning. Because injection follows construction, injected members are
 * not yet set while the PluginRegistry constructor runs, including its plugin seeding. Instances
 * come only from create, as the constructor is private.
 */
package unnamed;

public final class PluginRegistryFactory implements Factory {
    private final MembersInjector<PluginRegistry> membersInjector;
    private final Provider<String[]> pluginOrderProvider;
    private final Provider<PluginCache> pluginCacheProvider;
    private final Provider<PluginLoader> pluginLoaderProvider;
    private final Provider<ItemRegistry> itemRegistryProvider;

    @Override
    public final Object get() {
        // Each get calls every provider again and builds a separate registry.
        PluginRegistry pluginRegistry = new PluginRegistry(this.pluginOrderProvider.get(), this.pluginCacheProvider.get(), this.pluginLoaderProvider.get(), this.itemRegistryProvider.get());
        this.membersInjector.injectMembers(pluginRegistry);
        return pluginRegistry;
    }

    private PluginRegistryFactory(MembersInjector<PluginRegistry> membersInjector, Provider<String[]> pluginOrderProvider, Provider<PluginCache> pluginCacheProvider, Provider<PluginLoader> pluginLoaderProvider, Provider<ItemRegistry> itemRegistryProvider) {
        // Each assert rejects a null argument only when assertions are enabled; otherwise a null
        // provider fails later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert pluginOrderProvider != null;
        this.pluginOrderProvider = pluginOrderProvider;
        assert pluginCacheProvider != null;
        this.pluginCacheProvider = pluginCacheProvider;
        assert pluginLoaderProvider != null;
        this.pluginLoaderProvider = pluginLoaderProvider;
        assert itemRegistryProvider != null;
        this.itemRegistryProvider = itemRegistryProvider;
    }

    public static Factory<PluginRegistry> create(MembersInjector<PluginRegistry> membersInjector, Provider<String[]> pluginOrderProvider, Provider<PluginCache> pluginCacheProvider, Provider<PluginLoader> pluginLoaderProvider, Provider<ItemRegistry> itemRegistryProvider) {
        return new PluginRegistryFactory(membersInjector, pluginOrderProvider, pluginCacheProvider, pluginLoaderProvider, itemRegistryProvider);
    }
}
