/*
 * Sends a charging profile that the constructor reads from the CHARGING_PROFILE preference. On
 * response it records the profile's charge mode in the CHARGE MODE diagnostics element. It then
 * stores the response's completion time under the setChargingProfile name. A completion time that
 * fails to parse is swallowed, so the base handling runs either way.
 */
package unnamed;

import com.gm.gemini.model.ChargeMode;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.text.ParseException;

public final class SetChargingProfileCommand extends VehicleActionCommand {

    private ChargingProfileRequest chargingProfile;

    public SetChargingProfileCommand(CommandContext2 commandContext) {
        super(commandContext);
        chargingProfile = (ChargingProfileRequest)commandContext.getSerializablePreference(CommandExtra.CHARGING_PROFILE);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.setChargingProfile;
    }

    @Override
    protected final void sendRequest(String vin) {
        CallbackRemoteApi apiService = context.getServiceForVin(vin);
        Observable<CommandResponse2> commandResponse2Observable = apiService.setChargingProfileRx(this.vin, chargingProfile);
        executeRequest(commandResponse2Observable, apiService);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean z) {
        return new SetChargingProfilePolling(request.getId(), z);
    }

    @Override
    public final void handleResponse(CommandResponse2 commandResponse) {
        Vehicle vehicle = getVehicle();
        Vehicle diagnosticsVehicle = getVehicle();

        DiagnosticsElement element = context.getVehicleBridge().getDiagnosticsElement(diagnosticsVehicle, "CHARGE MODE");
        if (element != null) {
            // The mode is converted by constant name. Enum.valueOf throws IllegalArgumentException
            // if ChargeMode has no constant with the request's mode name, and that would skip both
            // the completion-time step and the base handling.
            element.setValue(ChargeMode.valueOf(chargingProfile.chargingProfile.chargeMode.name()).name());
            context.getVehicleBridge().saveDiagnosticsElement(element, diagnosticsVehicle);
        }
        try {
            storeCompletionTime(vehicle, commandResponse.commandResponse.completionTime, VehicleCommand.setChargingProfile.name());
        } catch (ParseException unused) {
            String simpleName = getClass().getSimpleName();
            StringBuilder sb = new StringBuilder("Parse Exception with date : ");
            sb.append(commandResponse.commandResponse.completionTime);
        }
        super.handleResponse(commandResponse);
    }
}
