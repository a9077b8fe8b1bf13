/*
 * Fetches the vehicle's service list and stores it. sendRequest asks the remote API for services
 * and hands the result to the inherited subscribe. onSuccess maps each returned record to a
 * Service, applies each to the current vehicle through the vehicle bridge, lets the superclass
 * finish, and then passes ServicesUpdated to the event bus.
 */
package unnamed;

import com.gm.gemini.model.Service;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Task that handles the services command.
 */
public final class ServicesCommandHandler extends BaseVehicleCommand<ServicesResponse> implements ServicesCallback {

    public ServicesCommandHandler(CommandContext2 context) {
        super(context);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.getServices;
    }

    @Override
    protected final CommandRequest2 createRequest(boolean forceRefresh) {
        // Built from the current request's id, so updateRequest must have stored a request first.
        return new ServicesCommandRequest(request.getId(), forceRefresh);
    }

    @Override
    protected final void sendRequest(String token) {
        CallbackRemoteApi remoteApi = context.getServiceForVin(token);
        Observable<ServicesResponse> requestResponse = remoteApi.requestServicesRx(vin);
        subscribe(requestResponse);
    }

    @Override
    public final void onSuccess(ServicesResponse response) {
        Vehicle vehicle = getVehicle();

        List<Service> services = new ArrayList<>();
        ServicesResponse.ServiceList servicesFromApi = response.services;

        // A missing service list leaves services empty, so nothing is applied, yet the superclass
        // step and the update event still run.
        if (servicesFromApi != null) {
            for (ServicesResponse.ServiceRecord serviceRecord : servicesFromApi.service) {
                services.add(ServiceMapper.toService(serviceRecord));
            }
        }

        for (Service service : services) {
            context.getVehicleBridge().applyService(service, vehicle);
        }

        super.onSuccess(response);
        // Passed only after every service is applied and the superclass step returns.
        context.getEventBus().f(new CommandWrappers.ServicesUpdated());
    }

    @Override
    protected final String reportFailure() {
        return VehicleCommand.getServices.name();
    }
}
