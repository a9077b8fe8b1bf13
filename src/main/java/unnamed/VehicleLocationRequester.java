package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Asks the selected vehicle for its location through the vehicle service, when a vehicle is
 * selected, OnStar is enabled and the vehicle's services can be reached.
 */
public final class VehicleLocationRequester {
    final Provider<OptionalValue<Vehicle>> vehicle;
    final VehicleServiceLauncher vehicleService;
    final OnStarEnabledCondition onStar;
    final ServiceRepository services;

    public VehicleLocationRequester(Provider<OptionalValue<Vehicle>> vehicle, VehicleServiceLauncher vehicleService,
                                    OnStarEnabledCondition onStar, ServiceRepository services) {
        this.vehicle = vehicle;
        this.vehicleService = vehicleService;
        this.onStar = onStar;
        this.services = services;
    }
}
