/*
 * Supplies the VehicleService from the module's DashboardComponent on every get, throwing
 * NullPointerException instead of returning null.
 */
package unnamed;

public final class ProvidesVehicleServiceFactory implements Factory<VehicleService> {
    private final AppModule2 module;

    @Override
    public final VehicleService get() {
        VehicleService provider = this.module.appDelegate.getVehicleService();
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provider;
        }
    }

    /**
     * Without enabled assertions a null module is caught only when get first runs.
     */
    private ProvidesVehicleServiceFactory(AppModule2 module) {
        assert module != null;

        this.module = module;
    }

    public static Factory<VehicleService> create(AppModule2 module) {
        return new ProvidesVehicleServiceFactory(module);
    }
}
