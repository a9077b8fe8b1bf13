/*
 * Fetches the notifications subscribed for the vin and, on success, stores the response in the
 * network config's cache keyed by that vin. The cache write comes before super.onSuccess, so the
 * stored value is present once the base success handling runs. Failure reporting and the command
 * type both use getSubscribedNotifications.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class GetSubscribedNotificationsCommand
        extends BaseVehicleCommand<SubscribedNotificationsResponse> implements SubscribedNotificationsCallback {

    public GetSubscribedNotificationsCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.getSubscribedNotifications.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        Observable<SubscribedNotificationsResponse> remote = target.getSubscribedNotificationsRx(vin);
        subscribe(remote);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new GetSubscribedNotificationsRequest(request.getId(), isPush);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getSubscribedNotifications;
    }

    @Override
    public void onSuccess(SubscribedNotificationsResponse subscribedNotificationsResponse) {
        ServiceCache cache = context.getNetworkConfig();
        cache.putSubscribedNotifications(vin, subscribedNotificationsResponse);
        super.onSuccess(subscribedNotificationsResponse);
    }
}
