/*
 * Polls the status of an earlier vehicle request whose id comes from the REQUEST_ID preference,
 * and acts on location and data-service results. sendRequest reloads that request from the vehicle
 * store and runs the status query with the default unit set. handleResponse updates state from the
 * reply, turns a location body into a Location and asks the vehicle bridge for details there, and
 * syncs data services for opt-in replies. It then defers to the parent. The command type comes
 * from a preference, not a fixed value.
 */
package unnamed;

import android.location.Location;

import com.gm.gemini.model.SystemOfMeasure;
import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.response.CommandType;

public final class GetVehicleRequestCommand extends VehicleActionCommand
{
	@Override
	public final void onSuccess(CommandResponse2 response) {
		handleResponse(response);
	}

	private Location location;

	@Override
	protected final VehicleCommand getCommandType()
	{
		return (VehicleCommand)context.getEnumPreference(CommandExtra.COMMAND);
	}

	public GetVehicleRequestCommand(final CommandContext2 commandContext)
	{
		super(commandContext);
	}

	@Override
	protected final void notifyRequesting() { /* no-op */ }

	@Override
	public final void handleResponse(final CommandResponse2 acknowledgment)
	{
		if (acknowledgment != null)
		{
			updateFromResponse(acknowledgment);
			if (hasCommandBody(acknowledgment) && acknowledgment.commandResponse.type == CommandType.location)
			{
				final CommandResponse.LocationInfo locationInfo = acknowledgment.commandResponse.body.location;
				if (locationInfo != null)
				{
					final double latitude = locationInfo.lat;
					final double longitude = locationInfo.lng;
					// The provider name is empty; only latitude and longitude are set.
					final Location loc = new Location("");
					loc.setLatitude(latitude);
					loc.setLongitude(longitude);
					// Kept in a field so createRequest can attach it to the LocationRecord.
					location = loc;
					context.getVehicleBridge().getVehicleDetails(location, getVehicle());
				}
			}
			if (hasCommandBody(acknowledgment) && acknowledgment.commandResponse.type == CommandType.dataServiceOptIn)
			{
				CommandRequestMapper.syncDataServices(acknowledgment, context.getVehicleBridge());
			}
		}
		super.handleResponse(acknowledgment);
	}

	@Override
	protected final void sendRequest(String vin)
	{
		String requestId = context.getStringPreference(CommandExtra.REQUEST_ID);
		// Replaces the inherited request with the stored one for this id; createRequest later
		// takes its id from it.
		request = context.getVehicleBridge().getVehicleRequest(requestId);
		final CallbackRemoteApi vehicleService = context.getServiceForVin(vin);
		executeRequest(vehicleService.getVehicleRequestWithUnitsRx(this.vin, requestId, SystemOfMeasure.getDefaultUnitSet()), vehicleService);
	}

	/**
	 * Falls back to id 0 when the stored request or its id is missing.
	 */
	@Override
	protected final CommandRequest2 createRequest(final boolean isRemote)
	{
		long id = 0L;
		if ((this.request != null) && (this.request.getId() != null)) {
			id = this.request.getId();
		}
		final LocationRecord record = new LocationRecord(id, isRemote);
		record.location = this.location;
		return record;
	}

	private static boolean hasCommandBody(CommandResponse2 acknowledgment)
	{
		return (acknowledgment.commandResponse != null) && (acknowledgment.commandResponse.body != null);
	}
}
