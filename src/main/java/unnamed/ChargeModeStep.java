/*
 * A CommandStep for the SET_CHARGING_PROFILE action: the constructor fixes the charge mode, and
 * putExtras packs it into a ChargingProfileRequest stored under the CHARGING_PROFILE extra name.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;
import com.gm.onstar.sdk.enums.ChargeModeType;

/**
 * Sets the charge mode of the vehicle's charging profile.
 */
public final class ChargeModeStep extends CommandStep {
    private final ChargeModeType chargeMode;

    public ChargeModeStep(VehicleServiceLauncher launcher, EventBus eventBus, ChargeModeType chargeMode) {
        super(launcher, eventBus, VehicleAction.SET_CHARGING_PROFILE, VehicleCommand.setChargingProfile);
        this.chargeMode = chargeMode;
    }

    @Override
    protected final void putExtras(Intent intent) {
        ChargingProfileRequest request = new ChargingProfileRequest();
        // The profile object is created here before its mode is set; only chargeMode is filled, so
        // the other profile fields keep their defaults.
        request.chargingProfile = new ChargingProfileRequest.ChargingProfile();
        request.chargingProfile.chargeMode = chargeMode;
        intent.putExtra(CommandExtra.CHARGING_PROFILE.name(), request);
    }
}
