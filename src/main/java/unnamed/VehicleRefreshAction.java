package unnamed;

/**
 * Asks for the selected vehicle's diagnostics, as an automatic refresh, when a vehicle is
 * selected. Always succeeds.
 */
public final class VehicleRefreshAction extends CompositeAction {
    private final VehicleDataService session;
    private final VehicleServiceLauncher launcher;

    public VehicleRefreshAction(VehicleDataService session, EventBus eventBus, VehicleServiceLauncher launcher) {
        this.session = session;
        this.launcher = launcher;
    }

    @Override
    public final void execute() {
        if (session.getCurrentVehicle() != null) {
            launcher.requestDiagnostics(true);
        }
        fireSuccess();
    }
}
