/*
 * A factory that asks the provider for a ServiceConfigLoader on every get() and returns that
 * loader's selected config; nothing is cached here, so each call sees the selection current at
 * that moment.
 */
package unnamed;

/**
 * Gives the service config of the endpoint selected in the developer settings, read anew on each
 * get().
 */
public final class SelectedServiceSdkConfigFactory implements Factory<ServiceSdkConfig> {
    private final ServiceModuleImpl module;
    private final Provider<ServiceConfigLoader> configLoaderProvider;

    private SelectedServiceSdkConfigFactory(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider) {
        assert module != null;
        this.module = module;
        // Asserts run only when assertions are enabled; otherwise a null provider fails at the
        // first get().
        assert configLoaderProvider != null;
        this.configLoaderProvider = configLoaderProvider;
    }

    @Override
    public final ServiceSdkConfig get() {
        return configLoaderProvider.get().getSelectedConfig();
    }

    public static Factory<ServiceSdkConfig> create(ServiceModuleImpl module, Provider<ServiceConfigLoader> configLoaderProvider) {
        return new SelectedServiceSdkConfigFactory(module, configLoaderProvider);
    }
}
