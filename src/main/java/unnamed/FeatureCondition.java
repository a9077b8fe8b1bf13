package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

/**
 * Whether the selected vehicle can sound its horn and flash its lights remotely: OnStar is enabled
 * and the vehicle supports both the alert and its cancel.
 */
public final class FeatureCondition implements Eligibility {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final OnStarEnabledCondition onStarCondition;

    public FeatureCondition(Provider<OptionalValue<Vehicle>> vehicleProvider, OnStarEnabledCondition onStarCondition) {
        this.vehicleProvider = vehicleProvider;
        this.onStarCondition = onStarCondition;
    }

    @Override
    public final boolean isSatisfied() {
        return onStarCondition.isSatisfied() && isCommandSupported(VehicleCommand.alert) && isCommandSupported(VehicleCommand.cancelAlert);
    }

    private boolean isCommandSupported(VehicleCommand type) {
        return vehicleProvider.get().isPresent() && vehicleProvider.get().get().isCommandSupported(type);
    }
}
