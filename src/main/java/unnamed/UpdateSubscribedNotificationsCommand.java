/*
 * Sends the vehicle's cached notification subscriptions to the service. sendRequest takes the
 * SubscribedNotificationsResponse cached for this vin, rebuilds it as a request through
 * fromResponse and subscribes to the update call. Success then follows the inherited path, which
 * updates request state and vehicle completion time and posts an
 * UpdateSubscribedNotificationsRecord.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

import java.util.List;

public final class UpdateSubscribedNotificationsCommand extends BaseVehicleCommand<EmptyResponse>
                                                        implements SubscribedNotificationsUpdateCallback
{

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.updateSubscribedNotifications.name();
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi vehicleService = context.getServiceForVin(vin);
        final ServiceCache networkCfg = context.getNetworkConfig();
        // Whatever the cache holds is what gets sent; nothing here edits it.
        final SubscribedNotificationsResponse subscribedNotifications = networkCfg.getSubscribedNotifications(this.vin);
        final SubscribedNotificationsRequest request = SubscribedNotificationsRequest.fromResponse(subscribedNotifications);
        subscribe(vehicleService.updateSubscribedNotificationsRx(this.vin, request));
    }

    public UpdateSubscribedNotificationsCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean isRemote)
    {
        return new UpdateSubscribedNotificationsRecord(this.request.getId(), isRemote);
    }
    
    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.updateSubscribedNotifications;
    }
}
