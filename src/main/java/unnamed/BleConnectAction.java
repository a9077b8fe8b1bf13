package unnamed;

import com.gm.gemini.model.VehicleCommand;

/**
 * Gets ready to fetch the smart-driver data of the selected vehicle: unless a data-service request
 * is already running, the sync handler starts listening for its answer. Always succeeds.
 */
public final class BleConnectAction extends CompositeAction {
    private final VehicleDataService session;
    private final VehicleDataSyncHandler syncHandler;
    private final VehicleRequestChecker requests;

    public BleConnectAction(VehicleDataService session, EnrollmentUtils enrollmentUtils, VehicleServiceLauncher launcher,
                            VehicleDataSyncHandler syncHandler, VehicleRequestChecker requests) {
        this.session = session;
        this.syncHandler = syncHandler;
        this.requests = requests;
    }

    @Override
    public final void execute() {
        if (session.getCurrentVehicle() != null && !requests.isActive(VehicleCommand.getVehicleDataService)) {
            syncHandler.register();
        }
        fireSuccess();
    }
}
