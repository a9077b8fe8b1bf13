/*
 * Fetches the vehicle programs opt-in data through a callback and posts the programs on the event
 * bus inside a GetVehicleProgramsRequest. Errors not matched by isNonAuthError, and all failures,
 * are posted wrapped in a RequestHolder.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class GetVehicleProgramsCommand extends BaseVehicleCommand implements VehicleProgramsCallback {
    public GetVehicleProgramsCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    public void run() {
        requestToken();
    }

    @Override
    protected void sendRequest(String serviceId) {
        context.getServiceForVin(serviceId).getVehicleProgramsOptIn(vin, this);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        // The request id is not passed along; GetVehicleProgramsRequest always uses zero.
        return new GetVehicleProgramsRequest(isPush);
    }

    @Override
    public void onSuccess(VehicleProgramsOptIn response) {
        // The cast holds because createRequest returns a GetVehicleProgramsRequest; push is true
        // here.
        GetVehicleProgramsRequest request = (GetVehicleProgramsRequest) createRequest(true);
        request.programs = response.vehiclePrograms;
        context.getEventBus().post(request);
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        super.handleErrorType(errorResponse);
        if (!isNonAuthError(errorResponse.errorType)) {
            context.getEventBus().post(new CommandWrappers.RequestHolder(errorResponse));
        }
    }

    @Override
    public void onFailure(OptInResponse response) {
        super.postFailure();
        context.getEventBus().post(new CommandWrappers.RequestHolder(response));
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getVehiclePrograms;
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.getVehiclePrograms.name();
    }
}
