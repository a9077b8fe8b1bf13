/*
 * A VehicleActionCommand for VehicleCommand.cancelAlert, whose request goes out through a remote
 * API chosen by token.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

/**
 * Stops the horn and lights; the request also carries the current connection state.
 */
public final class CancelHornAndLightsCommand extends VehicleActionCommand {

    public CancelHornAndLightsCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.cancelAlert;
    }

    @Override
    protected final void sendRequest(String token) {
        CallbackRemoteApi remoteApi = context.getServiceForVin(token);
        // isConnected() is read each time sendRequest runs, not at construction, and the same API
        // instance that built the request is handed to executeRequest.
        executeRequest(remoteApi.requestCancelAlertCommandRx(vin, context.isConnected()), remoteApi);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean forceRefresh) {
        // The last flag is always false for this command; forceRefresh passes through unchanged.
        return new CommandRequest2(getRequestId(), forceRefresh, false);
    }
}
