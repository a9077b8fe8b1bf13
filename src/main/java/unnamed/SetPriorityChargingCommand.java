/*
 * Sends a priority-charging request and, on response, copies its priority charge status into the
 * PRIORITY_CHARGE_STATUS diagnostics element. The request object is read from the preference in
 * sendRequest rather than in the constructor, so handleResponse relies on sendRequest having run
 * first.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class SetPriorityChargingCommand extends VehicleActionCommand {

    private PriorityChargingRequest priorityCharging;

    public SetPriorityChargingCommand(CommandContext2 commandContext) {
        super(commandContext);
    }

    @Override
    protected final void sendRequest(String vin) {
        CallbackRemoteApi apiService = context.getServiceForVin(vin);
        // The request is kept in the field so handleResponse reuses the object that was sent. If
        // handleResponse runs without an earlier sendRequest, the field is null, and reading its
        // status throws NullPointerException whenever the diagnostics element exists.
        priorityCharging = (PriorityChargingRequest) context.getSerializablePreference(CommandExtra.SET_PRIORITY_CHARGING);
        Observable<CommandResponse2> commandResponse2Observable = apiService.setPriorityChargingRx(this.vin, priorityCharging);
        executeRequest(commandResponse2Observable, apiService);
    }

    @Override
    public final void handleResponse(CommandResponse2 commandResponse) {
        Vehicle vehicle = getVehicle();
        DiagnosticsElement element = context.getVehicleBridge().getDiagnosticsElement(vehicle, DiagnosticsElementKey.PRIORITY_CHARGE_STATUS.getKey());
        if (element != null) {
            element.setValue(priorityCharging.priorityCharging.priorityChargeStatus);
            context.getVehicleBridge().saveDiagnosticsElement(element, vehicle);
        }
        super.handleResponse(commandResponse);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean z) {
        return new SetPriorityChargingPolling(request.getId(), z);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.setPriorityCharging;
    }
}
