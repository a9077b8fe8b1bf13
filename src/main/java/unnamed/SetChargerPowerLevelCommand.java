/*
 * Sets a vehicle's charger power level from a string preference. When a response arrives, it
 * copies the level into the locally stored CHARGER_POWER_LEVEL diagnostics element before the base
 * handling runs. sendRequest and handleResponse each read the preference separately.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class SetChargerPowerLevelCommand extends VehicleActionCommand {
    public SetChargerPowerLevelCommand(CommandContext2 commandContext) {
        super(commandContext);
    }

    @Override
    protected final void sendRequest(String vin) {
        CallbackRemoteApi apiService = context.getServiceForVin(vin);
        String chargerPowerLevel = context.getStringPreference(CommandExtra.SET_CHARGING_POWER_LEVEL);
        Observable<CommandResponse2> commandResponse2Observable = apiService.setChargerPowerLevelRx(this.vin, chargerPowerLevel);
        executeRequest(commandResponse2Observable, apiService);
    }

    @Override
    public final void handleResponse(CommandResponse2 commandResponse) {
        Vehicle vehicle = getVehicle();
        // The level is re-read from the preference rather than kept from sendRequest, so the
        // stored value is whatever the preference holds when the response arrives.
        String powerLevel = context.getStringPreference(CommandExtra.SET_CHARGING_POWER_LEVEL);

        DiagnosticsElement element = context.getVehicleBridge().getDiagnosticsElement(vehicle, DiagnosticsElementKey.CHARGER_POWER_LEVEL.getKey());
        // If no element is stored for this vehicle, nothing is cached, and the base handling below
        // still runs.
        if (element != null) {
            element.setValue(powerLevel);
            context.getVehicleBridge().saveDiagnosticsElement(element, vehicle);
        }
        super.handleResponse(commandResponse);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean z) {
        return new SetChargerPowerLevelPolling(request.getId(), z);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.setChargerPowerLevel;
    }
}
