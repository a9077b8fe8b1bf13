/*
 * A Dagger factory that builds a new ServiceConfigLoader on each get. The loader is built from the
 * module's application, two raw resources and the environment taken from the build configuration.
 * The environment is read from the provider on every call. The stream opened from each raw
 * resource is handed to the loader and never closed here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.io.InputStream;

public final class MapResourcesProviderFactory implements Factory {
    private final AccidentReportFragmentModule module;
    private final Provider<BuildConfiguration> buildConfigurationProvider;

    @Override
    public Object get() {
        AccidentReportFragmentModule module = this.module;
        BuildConfiguration buildConfiguration = buildConfigurationProvider.get();
        // Two new input streams are opened on every get, one from R.raw.connect and one from
        // R.raw.ic_onstar_launcher, passed to the loader in that order.
        InputStream connectFileStream = module.application.getResources().openRawResource(R.raw.connect);
        InputStream pinDrawableStream = module.application.getResources().openRawResource(R.raw.ic_onstar_launcher);
        // getEnvironment is read at creation time, so a later change to the build configuration
        // does not affect a loader already built.
        return new ServiceConfigLoader(module.application, connectFileStream, pinDrawableStream, buildConfiguration.getEnvironment());
    }

    private MapResourcesProviderFactory(AccidentReportFragmentModule module, Provider<BuildConfiguration> buildConfigurationProvider) {
        assert module != null;
        this.module = module;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    public static Factory<ServiceConfigLoader> create(AccidentReportFragmentModule module, Provider<BuildConfiguration> buildConfigurationProvider) {
        return new MapResourcesProviderFactory(module, buildConfigurationProvider);
    }
}
