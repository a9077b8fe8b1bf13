package unnamed;

/**
 * Each get() makes a new VehicleHolder, which captures the service's current vehicle at that call.
 */
public final class VehicleHolderFactory implements fgq<VehicleHolder> {
    private final fnh<ResourceUtil> stringResolverProvider;
    
    private final fnh<VehicleService> vehicleServiceProvider;

    @Override
    public final VehicleHolder get() {
        return new VehicleHolder(stringResolverProvider.get(), vehicleServiceProvider.get());
    }

    /**
     * The provider asserts apply only when assertions are enabled.
     */
    private VehicleHolderFactory(fnh<ResourceUtil> stringResolverProvider, fnh<VehicleService> vehicleServiceProvider) {
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static fgq<VehicleHolder> create(fnh<ResourceUtil> stringResolverProvider, fnh<VehicleService> vehicleServiceProvider) {
        return new VehicleHolderFactory(stringResolverProvider, vehicleServiceProvider);
    }
}
