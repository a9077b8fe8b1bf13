package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

/**
 * Makes the vehicle charge now, whatever its charge mode says.
 */
public final class ChargeOverrideStep extends CommandStep {

    public ChargeOverrideStep(VehicleServiceLauncher launcher, EventBus eventBus) {
        super(launcher, eventBus, VehicleAction.SET_CHARGE_OVERRIDE, VehicleCommand.chargeOverride);
    }
}
