/*
 * Renames a vehicle on the service and mirrors the new nickname locally. sendRequest reads the
 * nickname from the VEHICLE_NICKNAME preference, keeps it in a field and sends it as the NICKNAME
 * property of an update request. On success the stored vehicle, if found, gets that nickname and
 * is saved for the account before the inherited success path posts the record.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class UpdateVehicleDetailCommand extends BaseVehicleCommand
                                              implements UpdateVehicleCallback
{

    @Override
    public final void onSuccess(Object response) {
        EmptyResponse resp = (EmptyResponse) response;
        Vehicle vehicle = getVehicle();
        // A missing vehicle skips the local save, but success is still reported.
        if (vehicle != null) {
            vehicle.setNickName(nickname);
            context.getVehicleBridge().saveVehicle(vehicle, account);
        }
        super.onSuccess(resp);
    }

    /**
     * Set in sendRequest and read in onSuccess, so sendRequest must run first or the vehicle is
     * given null.
     */
    private String nickname;

    public UpdateVehicleDetailCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.updateVehicleDetail.name();
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi vehicleService = context.getServiceForVin(vin);
        nickname = context.getStringPreference(CommandExtra.VEHICLE_NICKNAME);
        final com.gm.onstar.sdk.request.UpdateVehicleDetailRequest updateVehicleDetailRequest = new com.gm.onstar.sdk.request.UpdateVehicleDetailRequest();
        updateVehicleDetailRequest.vehicle = new com.gm.onstar.sdk.request.UpdateVehicleDetailRequest.VehicleDetails();
        updateVehicleDetailRequest.vehicle.setProperty(com.gm.onstar.sdk.request.UpdateVehicleDetailRequest.VehicleProperty.NICKNAME.name(), nickname);
        subscribe(vehicleService.updateVehicleDetailRx(this.vin, updateVehicleDetailRequest.vehicle));
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean isRemote)
    {
        return new UpdateVehicleDetailRecord(this.request.getId(), isRemote);
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.updateVehicleDetail;
    }

}
