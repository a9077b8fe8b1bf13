/*
 * Factory for LocaleProvider: create stores a locale resolver provider and a vehicle data service
 * provider, and get reads both to build a new LocaleProvider each time.
 */
package unnamed;

import javax.inject.Provider;

public final class LocaleProviderFactory implements Factory {
    private final Provider<LocaleResolver> localeResolverProvider;
    private final Provider<VehicleDataService> settingsProvider;

    /**
     * Private; instances come only from create, and null providers are caught only when assertions
     * are enabled.
     */
    private LocaleProviderFactory(final Provider<LocaleResolver> localeResolverProvider, final Provider<VehicleDataService> settingsProvider) {
        assert ((localeResolverProvider != null));
        this.localeResolverProvider = localeResolverProvider;
        assert ((settingsProvider != null));
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new LocaleProvider(this.localeResolverProvider.get(), this.settingsProvider.get());
    }

    public static Factory<LocaleProvider> create(final Provider<LocaleResolver> localeResolverProvider, final Provider<VehicleDataService> settingsProvider) {
        return new LocaleProviderFactory(localeResolverProvider, settingsProvider);
    }
}
