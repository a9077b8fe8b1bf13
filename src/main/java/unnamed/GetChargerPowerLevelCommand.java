/*
 * Requests the vehicle's charger power level and saves it as a diagnostics element. handleResponse
 * writes only when every link from the response down to the charger power level profile is
 * present. It updates the stored element if one exists and otherwise creates one, then applies the
 * element to the vehicle in either case.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class GetChargerPowerLevelCommand
        extends VehicleActionCommand {

    public GetChargerPowerLevelCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        executeRequest(
                target.getChargerPowerLevelRx(vin),
                target);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new GetChargerPowerLevelRequest(request.getId(), isPush);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getChargerPowerLevel;
    }

    @Override
    public void handleResponse(CommandResponse2 response) {
        // Each link is checked in order, so a missing response, body or profile skips the store
        // without throwing.
        if (response != null
                && response.commandResponse != null
                && response.commandResponse.body != null
                && response.commandResponse.body.chargerPowerLevelProfile != null) {
            String level = response.commandResponse.body.chargerPowerLevelProfile.chargerPowerLevel;
            Vehicle vehicle = getVehicle();
            DiagnosticsElement element = context.getVehicleBridge().getDiagnostics(vehicle, DiagnosticsElementKey.CHARGER_POWER_LEVEL.getKey());
            if (null != element) {
                //The charger power level is already stored
                //Just set the value;
                element.setValue(level);
            } else {
                //No charger power level stored yet
                //Create the element
                element = DiagnosticElementFactory.createElement(DiagnosticsElementKey.CHARGER_POWER_LEVEL.getKey(), level, null);
            }
            context.getVehicleBridge().applyDiagnostics(element, vehicle);
        }
        // Runs whether or not a level was stored, so the base handling also happens for an empty
        // response.
        super.handleResponse(response);
    }
}
