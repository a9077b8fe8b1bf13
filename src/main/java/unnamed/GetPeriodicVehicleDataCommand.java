/*
 * Asks the vehicle service for WEEKLY SMRT_DVR data between the command's start and end dates and
 * passes the answer to the inherited handleResponse; toPeriodicService maps it through
 * DrivingBehaviorMapper.
 */
package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.VehicleCommand;

/**
 * Fetches a week of SMRT_DVR driving data: the week's score, counts and tips.
 */
public final class GetPeriodicVehicleDataCommand extends PeriodicDataCommand
{
    public GetPeriodicVehicleDataCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast assumes the service answered with VehicleDataDetails; any other type throws
        // ClassCastException.
        handleResponse((VehicleDataDetails) response);
    }

    @Override
    protected final PeriodicVehicleDataService toPeriodicService(VehicleDataDetails response)
    {
        return DrivingBehaviorMapper.toPeriodicService(response, isEnrolledBeforeWeek());
    }

    @Override
    protected final void sendRequest(String vin)
    {
        // The parameter only picks the service; the request itself sends the command's own vin
        // field.
        final CallbackRemoteApi vehicleService = context.getServiceForVin(vin);
        subscribe(vehicleService.requestVehicleDataServiceByPeriodRx(this.vin, ProductsCommand.SMRT_DVR.name(), "WEEKLY", this.startDate, this.endDate));
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.getPeriodicVehicleDataService;
    }
}
