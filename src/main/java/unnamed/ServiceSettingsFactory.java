/*
 * Supplies a new AuthState on each get call, built from the demo mode manager its provider returns
 * then. OnStarEnabledCondition's second constructor builds an AuthState the same way. The factory
 * is created only through create.
 */
package unnamed;

public final class ServiceSettingsFactory implements Factory {
    private final OnStarFactory onStarSettingsFactory;
    private final Provider<DemoModeManager> demoModeManagerProvider;

    @Override
    public final Object get() {
        DemoModeManager demoModeManager = demoModeManagerProvider.get();
        return new AuthState(demoModeManager);
    }

    private ServiceSettingsFactory(OnStarFactory onStarSettingsFactory, Provider<DemoModeManager> demoModeManagerProvider) {
        // A null argument fails these asserts only when assertions are enabled.
        assert onStarSettingsFactory != null;
        this.onStarSettingsFactory = onStarSettingsFactory;
        assert demoModeManagerProvider != null;
        this.demoModeManagerProvider = demoModeManagerProvider;
    }

    public static Factory<AuthState> create(OnStarFactory onStarSettingsFactory, Provider<DemoModeManager> demoModeManagerProvider) {
        return new ServiceSettingsFactory(onStarSettingsFactory, demoModeManagerProvider);
    }
}
