/*
 * Requests weekly usage-based driving data between the inherited start and end dates and stores it
 * on the vehicle. Replies reach handleResponse through the inherited subscribe path.
 * handleResponse calls onVehicleRemoved for the vehicle, applies each mapped
 * UbiPeriodicVehicleDataService, then defers to the parent handler. toPeriodicService gives the
 * parent a mapping that also takes isUbiEnabled().
 */
package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.Iterator;

public final class GetUbiPeriodicDataCommand extends PeriodicDataCommand
{

    @Override
    public final void onSuccess(Object response) {
        handleResponse((VehicleDataDetails) response);
    }

    public GetUbiPeriodicDataCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final PeriodicVehicleDataService toPeriodicService(VehicleDataDetails response)
    {
        return DrivingBehaviorMapper.toPeriodicServiceFromUbi(response, isUbiEnabled());
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi vehicleService = context.getServiceForVinAndToken(vin, "/v1.1");
        subscribe(vehicleService.requestVehicleDataServiceByPeriodRx(this.vin, ProductsCommand.SMRT_DVR_UBI.name(), "WEEKLY", this.startDate, this.endDate));
    }

    @Override
    public final void handleResponse(VehicleDataDetails response) {
        if (response != null) {
            Vehicle vehicle = getVehicle();
            if (vehicle != null) {
                // vehicleService here is an inherited field, not a local variable.
                vehicleService.onVehicleRemoved(vehicle);
                Iterator<UbiPeriodicVehicleDataService> it = DrivingBehaviorMapper.toUbiServices(response).iterator();
                while (it.hasNext()) {
                    vehicleService.applyUbiDataService(it.next(), vehicle);
                }
            }
        }
        // Reached for null responses and missing vehicles too, leaving those cases to the parent's
        // handling.
        super.handleResponse(response);
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.getUbiPeriodicVehicleDataService;
    }
}
