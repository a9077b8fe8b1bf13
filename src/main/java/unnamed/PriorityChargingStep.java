/*
 * Runs the set-priority-charging vehicle action through CommandStep. Its one addition is the
 * stored request body, which it puts on the intent it is given.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

/**
 * Turns priority charging on or off.
 */
public final class PriorityChargingStep extends CommandStep {
    private final PriorityChargingRequest request;

    public PriorityChargingStep(VehicleServiceLauncher launcher, EventBus eventBus, PriorityChargingRequest request) {
        super(launcher, eventBus, VehicleAction.SET_PRIORITY_CHARGING, VehicleCommand.setPriorityCharging);
        this.request = request;
    }

    @Override
    protected final void putExtras(Intent intent) {
        // The request is Serializable, so it travels as a serializable extra under the key named
        // by the enum constant.
        intent.putExtra(CommandExtra.SET_PRIORITY_CHARGING.name(), request);
    }
}
