/*
 * Builds a new DevPreferences on every get from the application and the build configuration's
 * environment. The only way to make one is create.
 */
package unnamed;

import android.app.Application;

/**
 * Creates the developer settings on each get(), defaulting to the build's service endpoint.
 */
public final class DevPreferencesFactory implements Factory<DevPreferences> {
    private final ServiceModuleImpl module;
    private final Provider<Application> applicationProvider;
    private final Provider<BuildConfiguration> buildConfigurationProvider;

    private DevPreferencesFactory(ServiceModuleImpl module, Provider<Application> applicationProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later, at get.
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    @Override
    public final DevPreferences get() {
        // Both providers are queried on each call and nothing is cached.
        return new DevPreferences(applicationProvider.get(), buildConfigurationProvider.get().getEnvironment());
    }

    public static Factory<DevPreferences> create(ServiceModuleImpl module, Provider<Application> applicationProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        return new DevPreferencesFactory(module, applicationProvider, buildConfigurationProvider);
    }
}
