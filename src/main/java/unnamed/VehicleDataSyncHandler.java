/*
 * One-shot subscriber: after register, it waits for a request for the vehicle data service command
 * and then unregisters, whatever it did. With a current vehicle and a forced refresh it either
 * asks for periodic vehicle data for the current week or starts the vehicle service with the
 * GET_PERIODIC_VEHICLE_DATA_SERVICE_WITH_UBI action, depending on two status holders; other
 * requests are ignored and leave it registered.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;
import com.gm.gemini.sdk.service.MyGMVehicleService;

public final class VehicleDataSyncHandler {
	private final EventBus eventBus;
	private final VehicleDataService vehicleManager;
	private final EligibilityUtils vehicleDataStatusHolder;
	private final EnrollmentUtils statusAccessor;
	private final VehicleServiceLauncher intentFactory;

	public VehicleDataSyncHandler(EventBus eventBus, VehicleDataService vehicleManager,
			EligibilityUtils eligibilityUtils, EnrollmentUtils enrollmentUtils, VehicleServiceLauncher intentFactory) {
		this.eventBus = eventBus;
		this.vehicleManager = vehicleManager;
		this.vehicleDataStatusHolder = eligibilityUtils;
		this.statusAccessor = enrollmentUtils;
		this.intentFactory = intentFactory;
	}

	public final void register() {
		// Checking first makes repeated register calls harmless.
		if (!this.eventBus.isRegistered(this)) {
			this.eventBus.register(this);
		}
	}

	private final void unregister() {
		if (this.eventBus.isRegistered(this)) {
			this.eventBus.unregister(this);
		}
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(CommandRequest2 commandRequest) {
		// A null request or details, or any other command, yields false and the event is ignored.
		final boolean checkVehicleDataService = commandRequest != null && commandRequest.details != null ?
				commandRequest.details.vehicleCommand == VehicleCommand.getVehicleDataService : false;
		if (checkVehicleDataService) {
			final Vehicle currentVehicle = this.vehicleManager.getCurrentVehicle();
			if ((currentVehicle != null) && commandRequest.forceRefresh) {
				boolean activeEnrollment = false;
				if (this.statusAccessor.hasStatus()) {
					final VehicleDataServiceStatus vehicleDataServiceStatus = this.statusAccessor.getStatus();
					activeEnrollment = EnrollmentUtils.isStatusValid(vehicleDataServiceStatus) && vehicleDataServiceStatus.getTaskStatus().equalsIgnoreCase("V_ACTIVE");
				}
				boolean fetchVehicle = false;
				// Enrollment active but data service inactive: request the week's data. Data
				// service active: start the service below, whatever the enrollment. Neither:
				// nothing is sent, but the handler still unregisters.
				if (activeEnrollment && !this.isDataServiceActive()) {
					fetchVehicle = true;
				}
				if (fetchVehicle) {
					currentVehicle.getVinProtected();
					this.intentFactory.requestPeriodicVehicleData(DateUtils.getStartOfWeek(), DateUtils.getEndOfWeek(), true);
				} else if (this.isDataServiceActive()) {
					currentVehicle.getVinProtected();
					fse startOfWeek = DateUtils.getStartOfWeek();
					fse endOfWeek = DateUtils.getEndOfWeek();
					Intent intent = this.intentFactory.createIntent(MyGMVehicleService.VehicleAction.GET_PERIODIC_VEHICLE_DATA_SERVICE_WITH_UBI);
					VehicleServiceLauncher.putWeekRange(startOfWeek, endOfWeek, intent);
					// The week range and a persist flag travel as intent extras, the flag keyed by
					// the enum constant's name.
					intent.putExtra(CommandExtra.PERSIST_SMART_DRIVER_RESPONSE.name(), true);
					this.intentFactory.startService(intent);
				}
				this.unregister();
			} else {
				this.unregister();
			}
		}
	}

	private boolean isDataServiceActive() {
		// True only when the eligibility holder has a valid status whose task status is non-null
		// and equals V_ACTIVE ignoring case.
		if (this.vehicleDataStatusHolder.hasStatus()) {
			final VehicleDataServiceStatus vehicleDataServiceStatus = this.vehicleDataStatusHolder.getStatus();
			final boolean supportedAndActive = EligibilityUtils.isStatusValid(vehicleDataServiceStatus) && vehicleDataServiceStatus.getTaskStatus() != null && vehicleDataServiceStatus.getTaskStatus().equalsIgnoreCase("V_ACTIVE");
			if (supportedAndActive) {
				return true;
			}
		}
		return false;
	}
}
