/*
 * A VehicleActionCommand for VehicleCommand.cancelStart; it mirrors the cancel-alert command
 * except for the remote API method it calls.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

/**
 * Cancels a remote start; the request also carries the current connection state.
 */
public final class CancelStartCommand extends VehicleActionCommand {

    public CancelStartCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.cancelStart;
    }

    @Override
    protected final void sendRequest(String token) {
        CallbackRemoteApi remoteApi = context.getServiceForVin(token);
        // The remote API is resolved from the token on every send, and the same instance goes to
        // executeRequest together with the request it built.
        executeRequest(remoteApi.requestCancelStartCommandRx(vin, context.isConnected()), remoteApi);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean forceRefresh) {
        return new CommandRequest2(getRequestId(), forceRefresh, false);
    }
}
