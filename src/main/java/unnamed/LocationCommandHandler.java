/*
 * Runs the location command and keeps the vehicle's last reported position. sendRequest passes the
 * VIN and connection state to the remote API and hands the result to the inherited executeRequest.
 * A successful response reaches handleResponse, which turns the coordinates into a Location,
 * passes it with the vehicle to the vehicle bridge, stores the completion time and then defers to
 * the superclass. createRequest attaches that last position to every progress event it builds.
 */
package unnamed;

import android.location.Location;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.text.ParseException;

/**
 * Task that handles the location command.
 */
public final class LocationCommandHandler extends VehicleActionCommand {
    /**
     * Null until a response with a location arrives; later responses without one keep the old
     * value.
     */
    private Location lastLocation;

    public LocationCommandHandler(CommandContext2 context) {
        super(context);
    }

    @Override
    public final void onSuccess(CommandResponse2 response) {
        handleResponse(response);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.location;
    }

    @Override
    protected final void sendRequest(String token) {
        CallbackRemoteApi remoteApi = context.getServiceForVin(token);

        Observable<CommandResponse2> requestResponse = remoteApi.requestLocationCommandRx(vin, context.isConnected());
        executeRequest(requestResponse, remoteApi);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean forceRefresh) {
        // Needs request to have been set by updateRequest; the event carries lastLocation, which
        // is null before any position arrived.
        LocationCommandRequest request = new LocationCommandRequest(this.request.getId(), forceRefresh);
        request.location = lastLocation;
        return request;
    }

    @Override
    public final void handleResponse(CommandResponse2 response) {
        Vehicle vehicle = getVehicle();

        CommandResponse.LocationInfo location = response.commandResponse.body.location;

        // Without a location in the body, the completion time is still stored and the superclass
        // still runs.
        if (location != null) {
            double lat = location.lat;
            double lng = location.lng;
            lastLocation = LocationUtils.createLocation(lat, lng);
            context.getVehicleBridge().getVehicleDetails(lastLocation, getVehicle());
        }

        try {
            // If this throws, only the completion time is left unstored; the superclass still
            // handles the response.
            storeCompletionTime(vehicle, response.commandResponse.completionTime, VehicleCommand.location.name());
        } catch (ParseException e) {
            getClass().getSimpleName();
            new StringBuilder("Parse Exception with date : ").append(response.commandResponse.completionTime);
        }
        super.handleResponse(response);
    }

    @Override
    public final void onFailure(OptInResponse response) {
        super.onFailure(response);
    }
}
