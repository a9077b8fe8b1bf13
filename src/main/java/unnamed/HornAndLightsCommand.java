/*
 * Sends the vehicle's alert command through the service looked up for the current token, passing
 * the VIN and whether the app is currently connected.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

/**
 * Sounds the horn and flashes the lights; the request also carries the current connection state.
 */
public final class HornAndLightsCommand extends VehicleActionCommand {

    public HornAndLightsCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.alert;
    }

    @Override
    protected final void sendRequest(String token) {
        CallbackRemoteApi remoteApi = context.getServiceForVin(token);
        executeRequest(remoteApi.requestAlertCommandRx(vin, context.isConnected()), remoteApi);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean forceRefresh) {
        // A new request id each time, the caller's refresh flag, and a third argument that is
        // always false here.
        return new CommandRequest2(getRequestId(), forceRefresh, false);
    }
}
