package unnamed;

import android.location.Location;

import com.gm.gemini.model.VehicleCommand;

/**
 * Asks the vehicle service to plan a trip (with charging stops) to SEARCH_LOCATION, saying whether
 * the vehicle can charge where it starts (TRIP_PLAN_ORIGIN_CHARGE_CAPABLE), and stores the plan it
 * sends back.
 */
public final class CreateTripPlanCommand extends VehicleActionCommand {

    public CreateTripPlanCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.createTripPlan;
    }

    @Override
    protected final void sendRequest(String token) {
        Location location = (Location) context.getParcelablePreference(CommandExtra.SEARCH_LOCATION);
        CreateTripPlanRequest request = new CreateTripPlanRequest();
        request.destination = new CreateTripPlanRequest.TripPlanPoint();
        request.destination.lat = location.getLatitude();
        request.destination.lng = location.getLongitude();
        request.originChargeCapable = context.hasPreference(CommandExtra.TRIP_PLAN_ORIGIN_CHARGE_CAPABLE);
        CallbackRemoteApi remoteApi = context.getServiceForVin(token);
        executeRequest(remoteApi.createTripPlanRx(vin, request), remoteApi);
    }

    /**
     * The plan the vehicle service sent back replaces the vehicle's stored plan before the
     * success is posted.
     */
    @Override
    public void handleResponse(CommandResponse2 response) {
        if (response != null && response.commandResponse != null && response.commandResponse.body != null
                && response.commandResponse.body.tripPlan != null) {
            context.getVehicleBridge().applyTripPlan(response.commandResponse.body.tripPlan, getVehicle());
        }
        super.handleResponse(response);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean forceRefresh) {
        return new CommandRequest2(getRequestId(), forceRefresh, false);
    }
}
