/*
 * Fetches the vehicle's entitlements and opt-in status through a callback rather than an
 * observable, with this command as the callback. On success it imports the entitlements into the
 * vehicle store and posts a pushed GetVehicleEntitlementsRequest on the event bus. Errors and
 * failures are posted instead, wrapped in a SettingsHolder.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

import java.util.HashMap;
import java.util.Map;

public final class GetVehicleEntitlementsCommand
        extends BaseVehicleCommand implements VehicleEntitlementsCallback {

    private VehicleImporter vehicleStore;

    public GetVehicleEntitlementsCommand(CommandContext2 context) {
        super(context);
        this.vehicleStore = new VehicleImporter(context.getVehicleBridge());
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getVehicleEntitlements;
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.getVehicleEntitlements.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        // Both query flags are always true, so entitlements and opt-in status come back in one
        // call.
        Map<String, Boolean> query = new HashMap<>();
        query.put("includeEntitlements", true);
        query.put("includeOptInStatus", true);
        target.getVehicleEntitlements(vin, query, this);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new GetVehicleEntitlementsRequest(request.getId(), isPush);
    }

    @Override
    public void onSuccess(Vehicle2 response) {
        vehicleStore.importEntitlements(response.vehicle);
        GetVehicleEntitlementsRequest command = (GetVehicleEntitlementsRequest) createRequest(true);
        context.getEventBus().post(command);
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        super.handleErrorType(errorResponse);
        // Errors for which isNonAuthError holds are left to handleErrorType alone; every other
        // error is also posted as a SettingsHolder.
        if (!isNonAuthError(errorResponse.errorType)) {
            context.getEventBus().post(new CommandWrappers.SettingsHolder(errorResponse));
        }
    }

    @Override
    public void onFailure(OptInResponse response) {
        super.postFailure();
        context.getEventBus().post(new CommandWrappers.SettingsHolder(response));
    }
}
