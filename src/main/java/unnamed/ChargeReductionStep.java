/*
 * Sends the vehicle the set charger power level command, carrying the chosen reduction level.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

/**
 * Sets how far the vehicle reduces the power it charges with.
 */
public final class ChargeReductionStep extends CommandStep {
    private final ChargeReductionLevel level;

    public ChargeReductionStep(VehicleServiceLauncher launcher, EventBus eventBus, ChargeReductionLevel level) {
        super(launcher, eventBus, VehicleAction.SET_CHARGER_POWER_LEVEL, VehicleCommand.setChargerPowerLevel);
        this.level = level;
    }

    @Override
    protected final void putExtras(Intent intent) {
        // The level is sent as its enum name, e.g. REDUCTION_CHARGE_LEVEL_2, under the
        // SET_CHARGING_POWER_LEVEL extra.
        intent.putExtra(CommandExtra.SET_CHARGING_POWER_LEVEL.name(), level.name());
    }
}
