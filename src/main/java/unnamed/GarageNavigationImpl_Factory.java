/*
 * Builds GarageNavigationImpl instances from four providers. create() wraps the providers, and
 * each get() asks every provider for a value and passes the four to a new GarageNavigationImpl, so
 * the factory itself keeps no instance between calls.
 */
package unnamed;

import com.gm.gemini.model.util.PropulsionTypeHelper;

/**
 * Each get() builds a new GarageNavigationImpl from the four providers.
 */
public final class GarageNavigationImpl_Factory implements Factory<GarageNavigationImpl> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> vehicleStoreProvider;
    private final Provider<VehicleListFetcher> vehicleListFetcherProvider;
    private final Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;

    @Override
    public final GarageNavigationImpl get() {
        // The providers are read on every get(), in the constructor's argument order, so their own
        // scoping decides whether the event bus, store, fetcher and helper are shared between
        // instances.
        return new GarageNavigationImpl(eventBusProvider.get(), vehicleStoreProvider.get(), vehicleListFetcherProvider.get(),
                propulsionTypeHelperProvider.get());
    }

    private GarageNavigationImpl_Factory(Provider<EventBus> eventBusProvider, Provider<VehicleDataService> vehicleStoreProvider,
                                         Provider<VehicleListFetcher> vehicleListFetcherProvider,
                                         Provider<PropulsionTypeHelper> propulsionTypeHelperProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails only when get() calls it.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert vehicleStoreProvider != null;
        this.vehicleStoreProvider = vehicleStoreProvider;
        assert vehicleListFetcherProvider != null;
        this.vehicleListFetcherProvider = vehicleListFetcherProvider;
        assert propulsionTypeHelperProvider != null;
        this.propulsionTypeHelperProvider = propulsionTypeHelperProvider;
    }

    /**
     * This is the only way to build the factory, since the constructor is private; the providers
     * go in the same order the constructor takes them.
     */
    public static Factory<GarageNavigationImpl> create(Provider<EventBus> eventBusProvider, Provider<VehicleDataService> vehicleStoreProvider,
                                                       Provider<VehicleListFetcher> vehicleListFetcherProvider,
                                                       Provider<PropulsionTypeHelper> propulsionTypeHelperProvider) {
        return new GarageNavigationImpl_Factory(eventBusProvider, vehicleStoreProvider, vehicleListFetcherProvider, propulsionTypeHelperProvider);
    }
}
