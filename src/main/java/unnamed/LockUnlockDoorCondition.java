/*
 * Holds when OnStar is enabled and the current vehicle supports both the lock-door and unlock-door
 * commands.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.onstar.sdk.response.CommandType;

public final class LockUnlockDoorCondition implements Eligibility {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final OnStarEnabledCondition onStarCondition;

    @Override
    public final boolean isSatisfied() {
        // Both commands are needed: a vehicle that supports only lockDoor gives false.
        return onStarCondition.isSatisfied() && (isCommandSupported(CommandType.lockDoor) && isCommandSupported(CommandType.unlockDoor));
    }

    public LockUnlockDoorCondition(Provider<OptionalValue<Vehicle>> vehicleProvider, OnStarEnabledCondition onStarCondition) {
        this.vehicleProvider = vehicleProvider;
        this.onStarCondition = onStarCondition;
    }

    private boolean isCommandSupported(CommandType type) {
        // An absent vehicle supports no command, so the vehicle is only read once it is known to
        // be present.
        if (!vehicleProvider.get().isPresent()) {
            return false;
        } else {
            return vehicleProvider.get().get().isCommandSupported(type);
        }
    }
}
