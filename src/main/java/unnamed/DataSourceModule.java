/*
 * Passes the dashboard component's vehicle service to the dependency graph. The service is read
 * through the module on every call and is not kept here.
 */
package unnamed;

/**
 * Gives the dashboard's vehicle service of a VehicleDataSourceModule on each get().
 */
public final class DataSourceModule implements Factory<VehicleService> {
    private final VehicleDataSourceModule module;

    private DataSourceModule(VehicleDataSourceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VehicleService get() {
        VehicleService vehicleService = module.dashboardComponent.getVehicleService();
        // A null service fails at once with this NullPointerException, so a consumer never
        // receives null.
        if (vehicleService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return vehicleService;
    }

    public static Factory<VehicleService> create(VehicleDataSourceModule module) {
        return new DataSourceModule(module);
    }
}
