/*
 * Pushes the vehicle's cached notification address to the service. sendRequest reads the address
 * for this vin from the network config cache and converts it with
 * NotificationAddressUpdate.fromResponse. It then subscribes, so a reply flows into the inherited
 * onSuccess, which posts an UpdateNotificationAddressRecord.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class UpdateNotificationAddressCommand extends BaseVehicleCommand<EmptyResponse>
                                                    implements NotificationAddressUpdateCallback
{

    public UpdateNotificationAddressCommand(final CommandContext2 pStorage)
    {
        super(pStorage);
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi serviceForVin = context.getServiceForVin(vin);
        final ServiceCache cfg = context.getNetworkConfig();
        // Only the cached value is sent, so the cache must already hold the wanted address when
        // the command runs.
        final NotificationAddressUpdate request = NotificationAddressUpdate.fromResponse(cfg.getNotificationAddress(this.vin));
        subscribe(serviceForVin.updateNotificationAddressRx(request));
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean isRemote)
    {
        return new UpdateNotificationAddressRecord(this.request.getId(), isRemote);
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.updateNotificationAddress;
    }

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.updateNotificationAddress.name();
    }

}
