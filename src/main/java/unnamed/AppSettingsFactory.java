/*
 * Supplies AppSettings to the graph: each get() wraps whatever DemoModeManager the provider gives
 * at that moment.
 */
package unnamed;

/**
 * Creates an {@link AppSettings} over the demo mode manager on each get().
 */
public final class AppSettingsFactory implements Factory<AppSettings> {
    private final Provider<DemoModeManager> demoModeManagerProvider;

    private AppSettingsFactory(Provider<DemoModeManager> demoModeManagerProvider) {
        assert demoModeManagerProvider != null;
        this.demoModeManagerProvider = demoModeManagerProvider;
    }

    @Override
    public final AppSettings get() {
        // The new AppSettings holds no cached flag, so isEnabled() always asks the manager.
        return new AppSettings(demoModeManagerProvider.get());
    }

    public static Factory<AppSettings> create(Provider<DemoModeManager> demoModeManagerProvider) {
        return new AppSettingsFactory(demoModeManagerProvider);
    }
}
