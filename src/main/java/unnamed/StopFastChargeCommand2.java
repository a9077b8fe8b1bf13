/*
 * Sends a stop-fast-charge request for a vehicle and posts StopFastChargeRecord events tied to the
 * current request id. Execution and reply handling go through the parent's executeRequest, given
 * the request observable and its remote API.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class StopFastChargeCommand2 extends VehicleActionCommand
{

    public StopFastChargeCommand2(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean isRemote)
    {
        return new StopFastChargeRecord(request.getId(), isRemote);
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi remoteApi = context.getServiceForVin(vin);
        executeRequest(remoteApi.requestStopFastChargeRx(this.vin), remoteApi);
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.stopFastCharge;
    }

}
