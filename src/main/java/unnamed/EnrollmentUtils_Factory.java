/*
 * Builds EnrollmentUtils for the dependency graph. create wraps three providers in a factory, and
 * each get() resolves the service base and the data service at that moment. The selected-vehicle
 * provider itself is passed on, unresolved, so the built object looks up the vehicle on each of
 * its own calls.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds a new EnrollmentUtils from the three providers.
 */
public final class EnrollmentUtils_Factory implements Factory<EnrollmentUtils> {
    private final Provider<VehicleServiceBase> vehicleServiceBaseProvider;
    private final Provider<VehicleDataService> vehicleDataServiceProvider;
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;

    @Override
    public final EnrollmentUtils get() {
        // Passing the provider rather than its value matters: resolving it here would freeze the
        // vehicle selected when the object is built, while EnrollmentUtils reads it anew each
        // time.
        return new EnrollmentUtils(vehicleServiceBaseProvider.get(), vehicleDataServiceProvider.get(), selectedVehicleProvider);
    }

    /**
     * Private, so instances come only through create.
     */
    private EnrollmentUtils_Factory(Provider<VehicleServiceBase> vehicleServiceBaseProvider,
                                    Provider<VehicleDataService> vehicleDataServiceProvider,
                                    Provider<OptionalValue<Vehicle>> selectedVehicleProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // later, at get().
        assert vehicleServiceBaseProvider != null;
        this.vehicleServiceBaseProvider = vehicleServiceBaseProvider;
        assert vehicleDataServiceProvider != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider;
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
    }

    public static Factory<EnrollmentUtils> create(Provider<VehicleServiceBase> vehicleServiceBaseProvider,
                                                  Provider<VehicleDataService> vehicleDataServiceProvider,
                                                  Provider<OptionalValue<Vehicle>> selectedVehicleProvider) {
        return new EnrollmentUtils_Factory(vehicleServiceBaseProvider, vehicleDataServiceProvider, selectedVehicleProvider);
    }
}
