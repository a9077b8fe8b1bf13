/*
 * Supplies RegionState for injection. Every get() resolves the European driver rule, region
 * entitlement and locale provider and passes them into a new RegionState, so nothing is cached and
 * each state reflects what the providers return at that call. It takes javax.inject.Provider
 * directly rather than the package's Provider, so any standard provider fits.
 */
package unnamed;

/**
 * Builds a new RegionState on each get() from the rule, entitlement and locale provider current
 * at that moment.
 */
public final class RegionStateFactory implements Factory<RegionState> {
    private final javax.inject.Provider<EuropeanDriverRule> europeanDriverRuleProvider;
    private final javax.inject.Provider<RegionEntitlement> regionEntitlementProvider;
    private final javax.inject.Provider<LocaleProvider> localeProviderProvider;

    @Override
    public final RegionState get() {
        // Order matches the RegionState constructor: rule, entitlement, locale provider.
        return new RegionState(europeanDriverRuleProvider.get(), regionEntitlementProvider.get(),
                localeProviderProvider.get());
    }

    private RegionStateFactory(javax.inject.Provider<EuropeanDriverRule> europeanDriverRuleProvider,
            javax.inject.Provider<RegionEntitlement> regionEntitlementProvider, javax.inject.Provider<LocaleProvider> localeProviderProvider) {
        // Checked only with assertions on; a null would otherwise surface as a failure in get().
        assert europeanDriverRuleProvider != null;
        this.europeanDriverRuleProvider = europeanDriverRuleProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert localeProviderProvider != null;
        this.localeProviderProvider = localeProviderProvider;
    }

    public static Factory<RegionState> create(javax.inject.Provider<EuropeanDriverRule> europeanDriverRuleProvider,
            javax.inject.Provider<RegionEntitlement> regionEntitlementProvider, javax.inject.Provider<LocaleProvider> localeProviderProvider) {
        return new RegionStateFactory(europeanDriverRuleProvider, regionEntitlementProvider, localeProviderProvider);
    }
}
