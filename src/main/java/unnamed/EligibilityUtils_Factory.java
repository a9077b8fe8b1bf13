/*
 * Holds the three providers handed to create and turns them into an EligibilityUtils on each
 * get(), keeping no built instance between calls.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds a new EligibilityUtils from the three providers.
 */
public final class EligibilityUtils_Factory implements Factory<EligibilityUtils> {
    private final Provider<VehicleDataService> vehicleDataServiceProvider;
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final Provider<VehicleServiceBase> vehicleServiceBaseProvider;

    @Override
    public final EligibilityUtils get() {
        // Two providers are resolved now, but the selected-vehicle provider is passed itself. The
        // built object therefore reads the vehicle selected at each of its calls, not the one
        // selected when it was built.
        return new EligibilityUtils(vehicleDataServiceProvider.get(), selectedVehicleProvider, vehicleServiceBaseProvider.get());
    }

    private EligibilityUtils_Factory(Provider<VehicleDataService> vehicleDataServiceProvider,
                                     Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                     Provider<VehicleServiceBase> vehicleServiceBaseProvider) {
        // These null checks hold only when assertions are enabled. Otherwise a null provider
        // surfaces as a NullPointerException on the first get().
        assert vehicleDataServiceProvider != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider;
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert vehicleServiceBaseProvider != null;
        this.vehicleServiceBaseProvider = vehicleServiceBaseProvider;
    }

    public static Factory<EligibilityUtils> create(Provider<VehicleDataService> vehicleDataServiceProvider,
                                                   Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                                   Provider<VehicleServiceBase> vehicleServiceBaseProvider) {
        return new EligibilityUtils_Factory(vehicleDataServiceProvider, selectedVehicleProvider, vehicleServiceBaseProvider);
    }
}
