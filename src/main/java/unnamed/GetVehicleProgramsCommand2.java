/*
 * Sends a vehicle-program opt-in built from a stored VehicleProgram preference and reports the
 * outcome on the event bus. run goes straight to requestToken in place of the inherited run.
 * sendRequest stamps the account's subscriber id onto the program and calls the opt-in API with
 * the account number and this object as callback. Success posts a VehicleProgramsRecord with id 0;
 * failures, and errors for which isNonAuthError is false, post a RequestHolder wrapping the
 * response.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.VehicleCommand;

public final class GetVehicleProgramsCommand2 extends BaseVehicleCommand implements OptInResultCallback
{

    @Override
    public final void onSuccess(Object response) {
        // Only the record is posted; unlike the base onSuccess, no request state or vehicle
        // completion time is updated.
        final VehicleProgramsRecord vpRecord = (VehicleProgramsRecord) this.createRequest(true);
        context.getEventBus().post(vpRecord);
    }

    private final Vehicle2.VehicleProgram programRequest;

    public GetVehicleProgramsCommand2(final CommandContext2 commandContext)
    {
        super(commandContext);
        // Read once at construction, so the preference must hold the program before the command is
        // created.
        programRequest = (Vehicle2.VehicleProgram) commandContext.getSerializablePreference(CommandExtra.SET_VEHICLE_PROGRAM);
    }

    @Override
    public final void run()
    {
        requestToken();
    }

    @Override
    protected final CommandRequest2 createRequest(boolean complete)
    {
        return new VehicleProgramsRecord(complete);
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi remoteApi = context.getServiceForVin(vin);
        final Account bundleAccount = context.getVehicleBridge().loadAccount(context.getAccountKey());
        // The stored program object itself is changed before it is sent.
        programRequest.subscriberId = bundleAccount.getSubscriberId();
        remoteApi.setVehicleProgramsOptIn(bundleAccount.getAccountNumber(), this.vin, programRequest, this);
    }

    @Override
    public final void onError(final ErrorResponse response)
    {
        super.handleErrorType(response);
        if (!isNonAuthError(response.errorType))
            context.getEventBus().post(new CommandWrappers.RequestHolder(response));
    }

    @Override
    public final void onFailure(final OptInResponse response)
    {
        super.postFailure();
        context.getEventBus().post(new CommandWrappers.RequestHolder(response));
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.getVehiclePrograms;
    }

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.getVehiclePrograms.name();
    }
}
