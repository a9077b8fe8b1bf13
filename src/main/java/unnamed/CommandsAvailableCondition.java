/*
 * Answers an eligibility check from the OnStar condition and the current vehicle's command list,
 * reading the vehicle through its provider at each check rather than keeping one captured value.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class CommandsAvailableCondition implements Eligibility {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final OnStarEnabledCondition onStarCondition;

    // Satisfied when OnStar is off, or when a present vehicle has no commands.
    @Override
    public final boolean isSatisfied() {
        // Example: OnStar on and no vehicle gives false; OnStar on and a vehicle whose command
        // list is empty gives true.
        return !onStarCondition.isSatisfied() || (vehicleProvider.get().isPresent() && !(vehicleProvider.get().get().commands() != null && !vehicleProvider.get().get().commands().isEmpty()));
    }

    public CommandsAvailableCondition(Provider<OptionalValue<Vehicle>> vehicleProvider, OnStarEnabledCondition onStarCondition) {
        this.vehicleProvider = vehicleProvider;
        this.onStarCondition = onStarCondition;
    }
}
