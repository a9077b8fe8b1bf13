/*
 * Builds a new LocaleResolver on each get call, passing the CountryLocaleLookup the provider
 * returns. The provider is checked for null only when assertions are enabled.
 */
package unnamed;

public final class LocaleResolverFactory implements Factory {
    private final Provider<CountryLocaleLookup> countryLookupProvider;

    @Override
    public final Object get() {
        return new LocaleResolver(countryLookupProvider.get());
    }

    private LocaleResolverFactory(Provider<CountryLocaleLookup> provider) {
        assert provider != null;
        this.countryLookupProvider = provider;
    }

    public static Factory<LocaleResolver> create(Provider<CountryLocaleLookup> provider) {
        return new LocaleResolverFactory(provider);
    }
}
