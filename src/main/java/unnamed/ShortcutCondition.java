package unnamed;

/**
 * Whether the launcher shortcuts of the remote commands are offered: the device supports them,
 * the app is not in demo mode and the selected vehicle has remote commands.
 */
public final class ShortcutCondition implements Eligibility {
    private final VehicleServiceBase vehicleServiceBase;
    private final DemoModeManager demoModeManager;

    public ShortcutCondition(VehicleServiceBase vehicleServiceBase, DemoModeManager demoModeManager) {
        this.vehicleServiceBase = vehicleServiceBase;
        this.demoModeManager = demoModeManager;
    }

    @Override
    public final boolean isSatisfied() {
        return AppShortcutManager.isSupported() && !demoModeManager.isDemoModePersisted() && vehicleServiceBase.isSatisfied();
    }
}
