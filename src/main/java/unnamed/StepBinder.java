package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.Vehicle;

/**
 * Whether the selected vehicle has a Wi-Fi hotspot: it is served by OnStar and capable of the
 * Wi-Fi service. The Wi-Fi card is shown and the hotspot's state is requested only then.
 */
public final class StepBinder {
    private final VehicleServiceBase onStarVehicle;
    private final VehicleDataService serviceLookup;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public StepBinder(VehicleServiceBase onStarVehicle, VehicleDataService serviceLookup, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.onStarVehicle = onStarVehicle;
        this.serviceLookup = serviceLookup;
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isSatisfied() {
        Service service;
        return vehicleProvider.get().isPresent() && onStarVehicle.isSatisfied()
                && (service = serviceLookup.requestService(vehicleProvider.get().get(), ProductsCommand.WIFI)) != null && service.getIsCapable();
    }

    public final boolean isEnabled() {
        return isSatisfied();
    }
}
