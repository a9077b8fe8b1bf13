package unnamed;

import com.gm.gemini.model.Command;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.List;

/**
 * Whether destinations can be sent to the selected vehicle's navigation: OnStar is on for the
 * user and the vehicle takes the send-destination command.
 */
public class SessionManager {
    private final Provider<OptionalValue<Vehicle>> selectedVehicle;
    private final OnStarEnabledCondition onStarEnabledCondition;

    public SessionManager(Provider<OptionalValue<Vehicle>> selectedVehicle, OnStarEnabledCondition onStarEnabledCondition) {
        this.selectedVehicle = selectedVehicle;
        this.onStarEnabledCondition = onStarEnabledCondition;
    }

    /**
     * Asked again on every call, so it follows the selected vehicle.
     */
    public boolean isEntitled() {
        if (!onStarEnabledCondition.isSatisfied() || !selectedVehicle.get().isPresent()) {
            return false;
        }
        List<? extends Command> commands = selectedVehicle.get().get().commands();
        if (commands != null) {
            for (Command command : commands) {
                if (VehicleCommand.sendNavDestination.name().equals(command.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
