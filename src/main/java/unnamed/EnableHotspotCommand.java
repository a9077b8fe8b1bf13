/*
 * Turns the vehicle's hotspot on through the remote service, passing the context's connection
 * state as a flag. Once the base class has handled the response, it writes an enabled status to
 * the vehicle, clears the cached hotspot status for the vin and stores the completion time under
 * the enableHotspot name.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.response.HotspotStatus;

import java.text.ParseException;

public final class EnableHotspotCommand extends VehicleActionCommand {

    public EnableHotspotCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.enableHotspot;
    }

    @Override
    protected void sendRequest(String serviceId) {
        final CallbackRemoteApi target = context.getServiceForVin(serviceId);
        executeRequest(
                target.setHotspotStatusForEnabledRx(vin, context.isConnected()),
                target);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new EnableHotspotRequest(request.getId(), isPush);
    }

    @Override
    public void handleResponse(CommandResponse2 response) {
        super.handleResponse(response);
        // Fetched at response time rather than kept from construction.
        Vehicle vehicle = getVehicle();
        HotspotStatusWrapper wrapper =
                new HotspotStatusWrapper(HotspotStatus.enabled);
        context.getVehicleBridge().applyHotspotStatus(wrapper, vehicle);
        context.getNetworkConfig().clearHotspotStatus(vin);
        try {
            // A ParseException from an unreadable completion time is caught below, so it never
            // escapes handleResponse.
            storeCompletionTime(vehicle, response.commandResponse.completionTime, VehicleCommand.enableHotspot.name());
        } catch (ParseException e) {
            EnableHotspotCommand.class.getSimpleName();
            StringBuilder sb = new StringBuilder();
            sb.append("Parse Exception with date : ");
            sb.append(response.commandResponse.completionTime);
        }
    }
}
