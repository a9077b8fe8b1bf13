package unnamed;

/**
 * Provides the app's sign-in manager (DemoModeManager, which also knows demo mode) from the app
 * graph in an AnalyticsModule.
 */
public final class ClientModule implements Factory<DemoModeManager> {
    private final AnalyticsModule module;

    private ClientModule(AnalyticsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DemoModeManager get() {
        DemoModeManager authManager = module.appGraph.getAuthManager();
        if (authManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return authManager;
    }

    public static Factory<DemoModeManager> create(AnalyticsModule module) {
        return new ClientModule(module);
    }
}
