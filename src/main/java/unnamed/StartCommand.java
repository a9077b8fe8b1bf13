/*
 * Sends a remote start for a vehicle, passing the context's connection state, and posts
 * StartRecord events keyed by the request id. The parent's executeRequest takes the request
 * observable together with the remote API that made it.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class StartCommand extends VehicleActionCommand
{

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.start;
    }

    public StartCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean isRemote)
    {
        return new StartRecord(request.getId(), isRemote);
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi remoteApi = context.getServiceForVin(vin);
        executeRequest(remoteApi.requestStartCommandRx(this.vin, context.isConnected()), remoteApi);
    }

}
