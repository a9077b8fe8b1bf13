/*
 * Supplies PluginDependencies for plugin injection by taking one value from each of three
 * providers per request.
 */
package unnamed;

public final class PluginDependencies_Factory implements Factory<PluginDependencies> {
    private final Provider<Navigator> routerProvider;
    private final Provider<FullConnectionRegionRule> dataStoreProvider;
    private final Provider<VehicleMakeYearCondition> vehicleSelectorProvider;

    private PluginDependencies_Factory(
            Provider<Navigator> routerProvider,
            Provider<FullConnectionRegionRule> dataStoreProvider,
            Provider<VehicleMakeYearCondition> vehicleSelectorProvider) {
        // These asserts only check when assertions are enabled; without them a null provider would
        // fail at the first get().
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert vehicleSelectorProvider != null;
        this.vehicleSelectorProvider = vehicleSelectorProvider;
    }

    public static Factory<PluginDependencies> create(
            Provider<Navigator> routerProvider,
            Provider<FullConnectionRegionRule> dataStoreProvider,
            Provider<VehicleMakeYearCondition> vehicleSelectorProvider) {
        return new PluginDependencies_Factory(routerProvider, dataStoreProvider, vehicleSelectorProvider);
    }

    @Override
    public PluginDependencies get() {
        // Nothing is cached: each get() calls every provider once and builds a new object, so two
        // injections produce two distinct PluginDependencies.
        return new PluginDependencies(routerProvider.get(), dataStoreProvider.get(), vehicleSelectorProvider.get());
    }
}
