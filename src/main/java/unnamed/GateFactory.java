/*
 * Factory that builds an AlwaysOpenGate from developer-preference and build-configuration
 * providers. AppGraphComponent stores it unwrapped as gateCheck and passes it to the service cache
 * and service locator factories.
 */
package unnamed;

public final class GateFactory implements Factory {
    private final Provider<DevPreferences> devPreferencesProvider;
    private final Provider<BuildConfiguration> buildConfigurationProvider;

    @Override
    public final Object get() {
        // Both providers are resolved and a new gate is built on every call.
        return new AlwaysOpenGate(this.devPreferencesProvider.get(), this.buildConfigurationProvider.get());
    }

    private GateFactory(Provider<DevPreferences> devPreferencesProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        assert devPreferencesProvider != null;
        this.devPreferencesProvider = devPreferencesProvider;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    public static Factory<AlwaysOpenGate> create(Provider<DevPreferences> devPreferencesProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        return new GateFactory(devPreferencesProvider, buildConfigurationProvider);
    }
}
