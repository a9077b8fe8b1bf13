package unnamed;

import android.app.Application;

/**
 * Creates a new ShortcutHelper for the application on each get(). The build configuration is not
 * needed: the helper reads the app's link scheme from its own config.
 */
public final class ShortcutHelperFactory implements Factory<ShortcutHelper> {
    private final Provider<Application> applicationProvider;
    private final Provider<BuildConfiguration> buildConfigurationProvider;

    @Override
    public final ShortcutHelper get() {
        return new ShortcutHelper(applicationProvider.get());
    }

    private ShortcutHelperFactory(Provider<Application> applicationProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    public static Factory<ShortcutHelper> create(Provider<Application> applicationProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        return new ShortcutHelperFactory(applicationProvider, buildConfigurationProvider);
    }
}
