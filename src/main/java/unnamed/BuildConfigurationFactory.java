/*
 * Factory that reads the Application from its provider on each get() and casts it to
 * BuildConfiguration through ApplicationModule.
 */
package unnamed;

import android.app.Application;

public final class BuildConfigurationFactory implements Factory {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    @Override
    public final Object get() {
        // A wrong Application type throws ClassCastException from the cast; a null application
        // casts to null and is rejected below with NullPointerException.
        BuildConfiguration provideBuildConfiguration = ApplicationModule.provideBuildConfiguration(this.applicationProvider.get());
        if (provideBuildConfiguration == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideBuildConfiguration;
    }

    private BuildConfigurationFactory(ApplicationModule appModule, Provider<Application> applicationProvider) {
        assert appModule != null;
        this.module = appModule;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * AppGraphComponent wraps the result with fgt.a before storing it.
     */
    public static Factory<BuildConfiguration> create(ApplicationModule appModule, Provider<Application> applicationProvider) {
        return new BuildConfigurationFactory(appModule, applicationProvider);
    }
}
