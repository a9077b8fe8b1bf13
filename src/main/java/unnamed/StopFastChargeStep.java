/*
 * Pairs the STOP_FAST_CHARGING service action with the stopFastCharge vehicle command, and adds no
 * intent extras of its own.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

/**
 * Stops the fast charging of the vehicle.
 */
public final class StopFastChargeStep extends CommandStep {

    public StopFastChargeStep(VehicleServiceLauncher launcher, EventBus eventBus) {
        super(launcher, eventBus, VehicleAction.STOP_FAST_CHARGING, VehicleCommand.stopFastCharge);
    }
}
