/*
 * Requests the vehicle data service state for the vin. On success it forwards the response to the
 * vehicle bridge's event handler when the response carries a data service status. The requests
 * this command builds are PendingRecord instances.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class GetVehicleDataServiceCommand
        extends BaseVehicleCommand<VehicleDataResponse> implements VehicleDataCallback {

    public GetVehicleDataServiceCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.getVehicleDataService.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        Observable<VehicleDataResponse> remote = target.requestVehicleDataServiceRx(vin);
        subscribe(remote);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new PendingRecord(request.getId(), isPush);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getVehicleDataService;
    }

    @Override
    public void onSuccess(VehicleDataResponse response) {
        if (dataServiceStatusAvailable(response)) {
            context.getVehicleBridge().handleEvent(response);
        }
        // Reached for every response, whether or not it was forwarded.
        super.onSuccess(response);
    }

    /**
     * True only when the response, its vehicleDataService and its dataServiceStatus are all
     * non-null and the status is non-empty; each check runs only after the one before it passes.
     */
    private boolean dataServiceStatusAvailable(VehicleDataResponse response) {
        boolean valid;
        valid = response != null && response.vehicleDataService != null;
        if (valid) {
            valid = response.vehicleDataService.dataServiceStatus != null && !response.vehicleDataService.dataServiceStatus.isEmpty();
        }
        return valid;
    }
}
