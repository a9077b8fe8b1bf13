/*
 * Supplies the lock-door steps of a VehicleActionCommand: its command type, how the request object
 * is built from the request id and refresh flag, and how the remote call is sent.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

/**
 * Remote door lock; the request also carries the current connection state.
 */
public final class LockDoorCommand extends VehicleActionCommand {

    public LockDoorCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.lockDoor;
    }

    @Override
    protected final void sendRequest(String token) {
        CallbackRemoteApi remoteApi = context.getServiceForVin(token);
        // The token picks the remote API, and that same API goes to executeRequest with the Rx
        // lock call.
        executeRequest(remoteApi.requestLockDoorCommandRx(vin, context.isConnected()), remoteApi);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean forceRefresh) {
        return new CommandRequest2(getRequestId(), forceRefresh, false);
    }
}
