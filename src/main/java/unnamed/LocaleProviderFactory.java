package unnamed;

/**
 * Builds a new LocaleProvider on every get(). Both providers are read at call time. These asserts
 * only run when assertions are enabled.
 */
public final class LocaleProviderFactory implements fgq {
    private final fnh<LocaleResolver> localeResolverProvider;
    private final fnh<VehicleDataService> settingsProvider;

    private LocaleProviderFactory(final fnh<LocaleResolver> localeResolverProvider, final fnh<VehicleDataService> settingsProvider) {
        assert ((localeResolverProvider != null));
        this.localeResolverProvider = localeResolverProvider;
        assert ((settingsProvider != null));
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new LocaleProvider(this.localeResolverProvider.get(), this.settingsProvider.get());
    }

    public static fgq<LocaleProvider> create(final fnh<LocaleResolver> localeResolverProvider, final fnh<VehicleDataService> settingsProvider) {
        return new LocaleProviderFactory(localeResolverProvider, settingsProvider);
    }
}
