/*
 * Supplies VehicleOwnershipPresenter instances. It keeps five providers and, on every get(), asks
 * each of them once and passes the results to the presenter constructor, so each call yields a new
 * presenter and the factory itself holds no presenter state.
 */
package unnamed;

public final class VehicleOwnershipPresenterFactory implements Factory<VehicleOwnershipPresenter> {
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<ResourceUtil> resourcesProvider;
    private final Provider<VehicleServiceLauncher> trackerProvider;

    @Override
    public final VehicleOwnershipPresenter get() {
        // Providers are called in argument order; if one throws, no presenter is built.
        return new VehicleOwnershipPresenter(dataSourceProvider.get(), eventBusProvider.get(), routerProvider.get(), resourcesProvider.get(), trackerProvider.get());
    }

    private VehicleOwnershipPresenterFactory(Provider<VehicleDataService> dataSourceProvider, Provider<EventBus> eventBusProvider,
                                             Provider<Navigator> routerProvider, Provider<ResourceUtil> resourcesProvider,
                                             Provider<VehicleServiceLauncher> trackerProvider) {
        // Checked only when assertions are enabled; with them off, a null provider fails at the
        // first get().
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Each call builds a separate factory around the given providers.
     */
    public static Factory<VehicleOwnershipPresenter> create(Provider<VehicleDataService> dataSourceProvider,
                                                            Provider<EventBus> eventBusProvider, Provider<Navigator> routerProvider,
                                                            Provider<ResourceUtil> resourcesProvider, Provider<VehicleServiceLauncher> trackerProvider) {
        return new VehicleOwnershipPresenterFactory(dataSourceProvider, eventBusProvider, routerProvider, resourcesProvider, trackerProvider);
    }
}
