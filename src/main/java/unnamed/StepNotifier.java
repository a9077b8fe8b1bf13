package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

/**
 * Whether the hands-free calling usage of the selected vehicle can be requested: OnStar is
 * enabled and the vehicle takes the hands-free calling usage command.
 */
public final class StepNotifier {
    private final OnStarEnabledCondition onStarCondition;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public StepNotifier(OnStarEnabledCondition onStarCondition, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.onStarCondition = onStarCondition;
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isEnabled() {
        return onStarCondition.isSatisfied() && vehicleProvider.get().isPresent()
                && vehicleProvider.get().get().isCommandSupported(VehicleCommand.hfcUsage);
    }
}
