/*
 * Obtained only through create(). It keeps a vehicle service provider and resolves both the
 * service and its current vehicle on every call, so a later selection shows in the next result.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Gives the vehicle service's current vehicle on each get(), empty when none is selected.
 */
public final class VehicleSourceModule implements Factory<OptionalValue<Vehicle>> {
    private final VehicleDataSourceModule module;
    private final Provider<VehicleService> vehicleServiceProvider;

    private VehicleSourceModule(VehicleDataSourceModule module, Provider<VehicleService> vehicleServiceProvider) {
        assert module != null;
        this.module = module;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
    }

    @Override
    public OptionalValue<Vehicle> get() {
        Vehicle vehicle = vehicleServiceProvider.get().getCurrentVehicle();
        // A null current vehicle maps to empty(), so callers test for presence instead of checking
        // for null.
        return vehicle == null ? OptionalValue.<Vehicle>empty() : OptionalValue.of(vehicle);
    }

    public static Factory<OptionalValue<Vehicle>> create(VehicleDataSourceModule module,
                                                        Provider<VehicleService> vehicleServiceProvider) {
        return new VehicleSourceModule(module, vehicleServiceProvider);
    }
}
