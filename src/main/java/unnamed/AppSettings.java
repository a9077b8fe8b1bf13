package unnamed;

/**
 * Whether the app runs in demo mode, as kept by the {@link DemoModeManager}.
 */
public final class AppSettings {
    private final DemoModeManager demoModeManager;

    public AppSettings(DemoModeManager demoModeManager) {
        this.demoModeManager = demoModeManager;
    }

    public final boolean isEnabled() {
        return demoModeManager.isDemoModePersisted();
    }
}
