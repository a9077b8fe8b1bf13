/*
 * Reports hotspot support when OnStar is enabled and the current vehicle's supported command set
 * holds either the hotspot info command or the hotspot status command.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class HotspotSupportedCondition implements Eligibility {
    private final OnStarEnabledCondition onStarCondition;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final boolean isSatisfied() {
        // A missing vehicle or a null command set yields false before contains is called; either
        // of the two hotspot commands is enough on its own.
        return onStarCondition.isSatisfied() && (vehicleProvider.get().isPresent() && vehicleProvider.get().get().getSupportedCommands() != null && (vehicleProvider.get().get().getSupportedCommands().contains(VehicleCommand.getHotspotInfo) || vehicleProvider.get().get().getSupportedCommands().contains(VehicleCommand.getHotspotStatus)));
    }

    public HotspotSupportedCondition(OnStarEnabledCondition onStarCondition, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.onStarCondition = onStarCondition;
        this.vehicleProvider = vehicleProvider;
    }
}
