package unnamed;

/**
 * Gives the map engine's client configuration, the one named "fenvovel" in the service
 * configuration, read anew on each get().
 */
public final class FenvovelSdkConfigFactory implements Factory<ClientConfig> {
    private final ServiceModuleImpl module;
    private final Provider<ServiceConfigLoader> configLoaderProvider;

    @Override
    public final ClientConfig get() {
        return configLoaderProvider.get().configsByName.get("fenvovel");
    }

    private FenvovelSdkConfigFactory(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider) {
        assert module != null;
        this.module = module;
        assert configLoaderProvider != null;
        this.configLoaderProvider = configLoaderProvider;
    }

    public static Factory<ClientConfig> create(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider) {
        return new FenvovelSdkConfigFactory(module, configLoaderProvider);
    }
}
