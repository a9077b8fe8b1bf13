/*
 * Fetches the notification address and, on success, caches the response in the network config
 * under the current vin. The remote call itself takes no vin; the vin serves only as the cache
 * key.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class GetNotificationAddressCommand
        extends BaseVehicleCommand<NotificationAddressResponse> implements NotificationAddressCallback {

    public GetNotificationAddressCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.getNotificationAddress.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        Observable<NotificationAddressResponse> remote = target.getNotificationAddressRx();
        subscribe(remote);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new GetNotificationAddressRequest(request.getId(), isPush);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getNotificationAddress;
    }

    @Override
    public void onSuccess(NotificationAddressResponse response) {
        ServiceCache cache = context.getNetworkConfig();
        // Cached before super.onSuccess, so the entry is already in place when the base handling
        // runs.
        cache.notificationAddressesByKey.put(vin, response);
        super.onSuccess(response);
    }
}
