/*
 * Supplies the Facebook app id for the build's make. Each get() resolves the service configuration
 * and the build configuration from their providers, then looks up the make in the configuration's
 * id table, so the id follows whatever configuration is loaded at that moment.
 */
package unnamed;

/**
 * Gives the Facebook app id of the build's make, read anew on each get().
 */
public final class FacebookAppIdFactory implements Factory<String> {
    private final ServiceModuleImpl module;
    private final Provider<ServiceConfigLoader> configLoaderProvider;
    private final Provider<BuildConfiguration> buildConfigurationProvider;

    /**
     * Private, so create is the only way to build one; the asserts check arguments only when
     * assertions are enabled.
     */
    private FacebookAppIdFactory(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        assert module != null;
        this.module = module;
        assert configLoaderProvider != null;
        this.configLoaderProvider = configLoaderProvider;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    @Override
    public final String get() {
        return configLoaderProvider.get().facebookAppIds.get(buildConfigurationProvider.get().getMake());
    }

    public static Factory<String> create(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        return new FacebookAppIdFactory(module, configLoaderProvider, buildConfigurationProvider);
    }
}
