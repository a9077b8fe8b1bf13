/*
 * Opts a vehicle into the data service named by the VEHICLE_DATA_SERVICE_CODE preference and
 * reports the resulting status. sendRequest enrolls that code with a PUSH notification type
 * through executeRequest. handleResponse maps each returned service code to its active value and
 * takes the requested code's value as optInStatus, with "false" as default. It then syncs data
 * services to the vehicle store and defers to the parent, and createRequest copies optInStatus
 * into the StringStatusRecord.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

import java.util.HashMap;
import java.util.Map;

public final class VehicleDataServiceOptIn extends VehicleActionCommand {
	private final VehicleService vehicleStore;

	@Override
	public final void onSuccess(CommandResponse2 response) {
		handleResponse(response);
	}

	private final String serviceCode;
	private String optInStatus;

	public VehicleDataServiceOptIn(final CommandContext2 commandContext) {
		super(commandContext);
		this.vehicleStore = commandContext.getVehicleBridge();
		// Read once at construction; both the enrollment request and the response lookup use this
		// code.
		this.serviceCode = commandContext
				.getStringPreference(CommandExtra.VEHICLE_DATA_SERVICE_CODE);
	}

	@Override
	public final void handleResponse(final CommandResponse2 commandResponse) {
		// A null response leaves optInStatus untouched and skips the sync.
		String responseStatus = "false";

		if (commandResponse != null) {
			final CommandResponse cmdResponse = commandResponse.commandResponse;
			if (cmdResponse != null && cmdResponse.body != null
					&& cmdResponse.body.dataServices != null
					&& cmdResponse.body.dataServices.dataServicesList != null
					&& !cmdResponse.body.dataServices.dataServicesList.isEmpty()) {

				final Map map = new HashMap();
				for (DataServices.ServiceOptInRecord dataServiceRecord : cmdResponse.body.dataServices.dataServicesList) {
					// Duplicate codes keep the last record's value.
					map.put(dataServiceRecord.serviceCode, dataServiceRecord.active);
				}

				// If the list contains the serviceCode check its active status
				// otherwise defaults to false
				if (map.containsKey(serviceCode)) {
					responseStatus = (String) map.get(serviceCode);
				}
			}

			optInStatus = responseStatus;
			CommandRequestMapper.syncDataServices(commandResponse, vehicleStore);
		}

		super.handleResponse(commandResponse);
	}

	@Override
	protected final VehicleCommand getCommandType() {
		return VehicleCommand.dataServiceOptIn;
	}

	@Override
	protected final void sendRequest(final String token) {
		// The parameter named token selects the service, while the enrollment call itself uses the
		// vin field.
		final CallbackRemoteApi serviceForVin = context
				.getServiceForVin(token);
		final SmartDriverEnrollmentData enrollmentRequest = new SmartDriverEnrollmentData();
		enrollmentRequest.serviceCode = serviceCode;

		final Map<String, String> notificationDataMap = new HashMap<>();
		notificationDataMap.put("notification_type", "PUSH");
		enrollmentRequest.notificationDataMap = notificationDataMap;

		executeRequest(serviceForVin.setVehicleSmartDriverEnrollment(vin,
				enrollmentRequest), serviceForVin);
	}

	@Override
	protected final CommandRequest2 createRequest(final boolean isRemote) {
		final StringStatusRecord opt = new StringStatusRecord(this.request.getId(), isRemote);
		opt.optInStatus = optInStatus;
		return opt;
	}

}
