/*
 * Wires a VehicleLocationRequester from four providers taken by create(), the only way to build
 * one since the constructor is private. Each get() gives a new requester; three providers are
 * resolved there and their values passed on, while the fourth is passed on unresolved.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds a requester from the values the providers give then; the selected vehicle is
 * passed on as a provider, so the requester always sees the current one.
 */
public final class VehicleLocationRequesterFactory implements Factory<VehicleLocationRequester> {
    /**
     * The only dependency not resolved in get(); the requester keeps the provider itself.
     */
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<VehicleServiceLauncher> vehicleServiceProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<ServiceRepository> servicesProvider;

    @Override
    public VehicleLocationRequester get() {
        // Example: if a different vehicle is selected after this call, vehicleProvider inside the
        // requester built here can yield it, while the launcher, OnStar condition and repository
        // stay the ones obtained now.
        return new VehicleLocationRequester(vehicleProvider, vehicleServiceProvider.get(), onStarProvider.get(), servicesProvider.get());
    }

    private VehicleLocationRequesterFactory(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<VehicleServiceLauncher> vehicleServiceProvider,
                                            Provider<OnStarEnabledCondition> onStarProvider, Provider<ServiceRepository> servicesProvider) {
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert servicesProvider != null;
        this.servicesProvider = servicesProvider;
    }

    public static Factory<VehicleLocationRequester> create(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<VehicleServiceLauncher> vehicleServiceProvider,
                                                           Provider<OnStarEnabledCondition> onStarProvider, Provider<ServiceRepository> servicesProvider) {
        return new VehicleLocationRequesterFactory(vehicleProvider, vehicleServiceProvider, onStarProvider, servicesProvider);
    }
}
