/*
 * Builds the service endpoint configuration from two raw resources and the build's environment.
 * The application and build configuration come from providers that are asked again on each get().
 * The private constructor makes create() the only way to get one.
 */
package unnamed;

import android.app.Application;

import java.io.InputStream;

/**
 * Builds the service endpoint configuration from the app's raw "connect" resource, read with the
 * launcher icon's key, for the build's environment. Each get() opens both resources again.
 */
public final class ConfigStoreFactory implements Factory<ServiceConfigLoader> {
    private final ServiceModuleImpl module;
    private final Provider<Application> applicationProvider;
    private final Provider<BuildConfiguration> buildConfigurationProvider;

    @Override
    public final ServiceConfigLoader get() {
        Application application = applicationProvider.get();
        // A new stream is opened on each get(), and it is handed to the loader.
        InputStream connectFileStream = application.getResources().openRawResource(R.raw.connect);
        InputStream keyStream = application.getResources().openRawResource(R.raw.ic_onstar_launcher);
        // The environment is read from the build configuration at this moment, so a change to it
        // affects later get() calls.
        return new ServiceConfigLoader(application, connectFileStream, keyStream, buildConfigurationProvider.get().getEnvironment());
    }

    private ConfigStoreFactory(ServiceModuleImpl module, Provider<Application> applicationProvider,
                               Provider<BuildConfiguration> buildConfigurationProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // kept and fails on first use.
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    public static Factory<ServiceConfigLoader> create(ServiceModuleImpl module, Provider<Application> applicationProvider,
                                                      Provider<BuildConfiguration> buildConfigurationProvider) {
        return new ConfigStoreFactory(module, applicationProvider, buildConfigurationProvider);
    }
}
