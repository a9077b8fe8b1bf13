package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Met when OnStar is on for the account and the selected vehicle is an OnStar vehicle, that is one
 * that supports commands.
 */
public final class OnStarCondition implements Eligibility {
    private final OnStarEnabledCondition onStarEnabledCondition;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public OnStarCondition(OnStarEnabledCondition onStarEnabledCondition, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.onStarEnabledCondition = onStarEnabledCondition;
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public final boolean isSatisfied() {
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        return onStarEnabledCondition.isSatisfied() && vehicle.isPresent()
                && vehicle.get().getSupportedCommands() != null && !vehicle.get().getSupportedCommands().isEmpty();
    }
}
