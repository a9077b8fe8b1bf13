/*
 * Looks up the service config in the loader's endpoint map under the build configuration's
 * environment, fetching both providers anew on each get().
 */
package unnamed;

/**
 * Gives the service config of the build's own endpoint, whatever the developer settings select.
 */
public final class DefaultServiceSdkConfigFactory implements Factory<ServiceSdkConfig> {
    private final ServiceModuleImpl module;
    private final Provider<ServiceConfigLoader> configLoaderProvider;
    private final Provider<BuildConfiguration> buildConfigurationProvider;

    private DefaultServiceSdkConfigFactory(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored as given.
        assert module != null;
        this.module = module;
        assert configLoaderProvider != null;
        this.configLoaderProvider = configLoaderProvider;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    @Override
    public final ServiceSdkConfig get() {
        // The key is the environment alone, so for one build configuration every call picks the
        // same entry of endpointConfigs.
        return configLoaderProvider.get().endpointConfigs.get(buildConfigurationProvider.get().getEnvironment());
    }

    public static Factory<ServiceSdkConfig> create(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        return new DefaultServiceSdkConfigFactory(module, configLoaderProvider, buildConfigurationProvider);
    }
}
