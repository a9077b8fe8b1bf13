/*
 * Turns the vehicle's hotspot off through the remote service, passing the context's connection
 * state as a flag. After the base class has handled the response, it records the disabled status
 * on the freshly read vehicle and clears the cached hotspot status for the vin. It then stores the
 * command's completion time; a completion time that cannot be parsed is caught, so response
 * handling still finishes.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.response.HotspotStatus;

import java.text.ParseException;

public final class DisableHotspotCommand
        extends VehicleActionCommand {

    Vehicle vehicle;

    public DisableHotspotCommand(CommandContext2 context) {
        super(context);
        this.vehicle = getVehicle();
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.disableHotspot;
    }

    @Override
    protected void sendRequest(String serviceId) {
        final CallbackRemoteApi target = context.getServiceForVin(serviceId);
        executeRequest(
                target.setHotspotStatusForDisabledRx(vin, context.isConnected()),
                target);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new DisableHotspotRequest(request.getId(), isPush);
    }

    @Override
    public void handleResponse(CommandResponse2 response) {
        super.handleResponse(response);
        // The vehicle field is re-read here, so the status and completion time go to the vehicle
        // as it stands at response time, not at construction.
        vehicle = getVehicle();
        Vehicle vehicle = this.vehicle;
        HotspotStatus status = HotspotStatus.disabled;
        HotspotStatusWrapper wrapper = new HotspotStatusWrapper(status);
        context.getVehicleBridge().applyHotspotStatus(wrapper, vehicle);
        context.getNetworkConfig().clearHotspotStatus(vin);
        try {
            storeCompletionTime(this.vehicle, response.commandResponse.completionTime, VehicleCommand.disableHotspot.name());
        } catch (ParseException e) {
            DisableHotspotCommand.class.getSimpleName();
            StringBuilder sb = new StringBuilder();
            sb.append("Parse Exception with date : ");
            sb.append(response.commandResponse.completionTime);
        }
    }
}
