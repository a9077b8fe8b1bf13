/*
 * Factory implementation that creates a new VehicleHolder on each get call from the resource
 * utility and vehicle service providers. Each holder therefore captures the current vehicle at the
 * moment get is called. create is the only entry point.
 */
package unnamed;

import javax.inject.Provider;

public final class VehicleHolderFactory implements Factory<VehicleHolder> {
    private final Provider<ResourceUtil> stringResolverProvider;
    
    private final Provider<VehicleService> vehicleServiceProvider;

    @Override
    public final VehicleHolder get() {
        // Resource utility first, then vehicle service, matching the VehicleHolder constructor.
        return new VehicleHolder(stringResolverProvider.get(), vehicleServiceProvider.get());
    }

    private VehicleHolderFactory(Provider<ResourceUtil> stringResolverProvider, Provider<VehicleService> vehicleServiceProvider) {
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
    }

    public static Factory<VehicleHolder> create(Provider<ResourceUtil> stringResolverProvider, Provider<VehicleService> vehicleServiceProvider) {
        return new VehicleHolderFactory(stringResolverProvider, vehicleServiceProvider);
    }
}
