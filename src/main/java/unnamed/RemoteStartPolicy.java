package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

/**
 * Whether the selected vehicle can be started remotely: OnStar is enabled and the vehicle supports
 * both remote start and its cancel.
 */
public final class RemoteStartPolicy implements Eligibility {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final OnStarEnabledCondition onStarCondition;

    public RemoteStartPolicy(Provider<OptionalValue<Vehicle>> vehicleProvider, OnStarEnabledCondition onStarCondition) {
        this.vehicleProvider = vehicleProvider;
        this.onStarCondition = onStarCondition;
    }

    @Override
    public final boolean isSatisfied() {
        return onStarCondition.isSatisfied() && isCommandSupported(VehicleCommand.start) && isCommandSupported(VehicleCommand.cancelStart);
    }

    private boolean isCommandSupported(VehicleCommand type) {
        return vehicleProvider.get().isPresent() && vehicleProvider.get().get().isCommandSupported(type);
    }
}
