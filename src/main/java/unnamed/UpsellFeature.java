package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

/**
 * Whether the selected vehicle is offered an upgrade instead of its diagnostics: it has a vehicle
 * but no diagnostics service among its commands.
 */
public final class UpsellFeature {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public UpsellFeature(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isEnabled() {
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        return vehicle.isPresent() && !vehicle.get().isCommandSupported(VehicleCommand.diagnostics);
    }

    public final boolean shouldShowUpsell() {
        return isEnabled();
    }
}
