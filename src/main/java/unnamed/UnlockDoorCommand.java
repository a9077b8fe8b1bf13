/*
 * Sends an unlock-door request for a vehicle, including whether the context reports a connection,
 * and posts UnlockDoorRecord events keyed by the request id. The parent's executeRequest receives
 * the request observable together with the remote API that produced it.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class UnlockDoorCommand extends VehicleActionCommand
{

    public UnlockDoorCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.unlockDoor;
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi remoteApi = context.getServiceForVin(vin);
        executeRequest(remoteApi.requestUnlockDoorCommandRx(this.vin, context.isConnected()), remoteApi);
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean isRemote)
    {
        return new UnlockDoorRecord(request.getId(), isRemote);
    }

}
