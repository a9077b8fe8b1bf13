/*
 * Deletes the vehicle for the current vin through the remote service and hands the resulting
 * observable to the base class through subscribe. Failure reporting and the command type both use
 * deleteVehicle. Each request built is a DeleteVehicleRequest whose deleted flag copies the push
 * flag.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class DeleteVehicleCommand
        extends BaseVehicleCommand<EmptyResponse>
        implements DeleteVehicleCallback {

    public DeleteVehicleCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.deleteVehicle.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        Observable<EmptyResponse> remote = target.deleteVehicleRx(vin);
        subscribe(remote);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new DeleteVehicleRequest(request.getId(), isPush);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.deleteVehicle;
    }
}
