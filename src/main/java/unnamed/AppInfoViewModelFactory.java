package unnamed;

/**
 * Builds an AppInfoViewModel from two providers. Use create(), because the constructor is private.
 */
public final class AppInfoViewModelFactory implements fgq<AppInfoViewModel> {
    private final fnh<BuildConfiguration> versionInfoProvider;

    private final fnh<ResourceUtil> resourceUtilProvider;

    private AppInfoViewModelFactory(fnh<BuildConfiguration> provider, fnh<ResourceUtil> provider2) {
        assert provider != null;
        this.versionInfoProvider = provider;
        assert provider2 != null;
        this.resourceUtilProvider = provider2;
    }

    @Override
    public final AppInfoViewModel get() {
        // Each call returns a new view model.
        return new AppInfoViewModel(this.versionInfoProvider.get(), this.resourceUtilProvider.get());
    }

    public static fgq<AppInfoViewModel> create(fnh<BuildConfiguration> provider, fnh<ResourceUtil> provider2) {
        return new AppInfoViewModelFactory(provider, provider2);
    }
}
