/*
 * Dagger factory that produces a new AppInfoViewModel on each get() call, from the build
 * configuration and resource utility providers.
 */
package unnamed;

import javax.inject.Provider;

public final class AppInfoViewModelFactory implements Factory<AppInfoViewModel> {
    private final Provider<BuildConfiguration> versionInfoProvider;

    private final Provider<ResourceUtil> resourceUtilProvider;

    /**
     * Null providers are caught only when assertions are enabled.
     */
    private AppInfoViewModelFactory(Provider<BuildConfiguration> provider, Provider<ResourceUtil> provider2) {
        assert provider != null;
        this.versionInfoProvider = provider;
        assert provider2 != null;
        this.resourceUtilProvider = provider2;
    }

    @Override
    public final AppInfoViewModel get() {
        // Both providers are read on every call, so each view model gets whatever instances those
        // providers return at that moment.
        return new AppInfoViewModel(this.versionInfoProvider.get(), this.resourceUtilProvider.get());
    }

    public static Factory<AppInfoViewModel> create(Provider<BuildConfiguration> provider, Provider<ResourceUtil> provider2) {
        return new AppInfoViewModelFactory(provider, provider2);
    }
}
