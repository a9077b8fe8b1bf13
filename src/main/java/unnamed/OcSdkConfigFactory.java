/*
 * Each get() asks its provider for the current developer preferences and builds a fresh
 * OcSdkConfig from them, so a settings change is seen by the next get().
 */
package unnamed;

/**
 * Creates the owner-centre config from the developer settings on each get().
 */
public final class OcSdkConfigFactory implements Factory<OcSdkConfig> {
    private final ServiceModuleImpl module;
    private final Provider<DevPreferences> devPreferencesProvider;

    private OcSdkConfigFactory(ServiceModuleImpl module, Provider<DevPreferences> devPreferencesProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails later in get().
        assert module != null;
        this.module = module;
        assert devPreferencesProvider != null;
        this.devPreferencesProvider = devPreferencesProvider;
    }

    @Override
    public final OcSdkConfig get() {
        return new OcSdkConfig(devPreferencesProvider.get());
    }

    public static Factory<OcSdkConfig> create(ServiceModuleImpl module, Provider<DevPreferences> devPreferencesProvider) {
        return new OcSdkConfigFactory(module, devPreferencesProvider);
    }
}
