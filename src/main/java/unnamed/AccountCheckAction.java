package unnamed;

import com.gm.gemini.sdk.service.MyGMVehicleService;

/**
 * Asks the vehicle service for the selected vehicle's details, then succeeds.
 */
public final class AccountCheckAction extends CompositeAction {
    private final VehicleServiceLauncher launcher;

    public AccountCheckAction(VehicleServiceLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void execute() {
        launcher.sendAction(MyGMVehicleService.VehicleAction.VEHICLE_DETAIL);
        fireSuccess();
    }
}
