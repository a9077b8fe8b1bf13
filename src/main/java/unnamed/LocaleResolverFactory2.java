/*
 * Factory that builds a fresh LocaleResolver2 on every get(), taking the region and the account
 * service from their providers at that moment. Because LocaleResolver2 throws for unsupported
 * regions, get() fails the same way. create is the only way to obtain one.
 */
package unnamed;

public final class LocaleResolverFactory2 implements Factory {
    private final Provider<RegionEntitlement> regionProviderFactory;
    private final Provider<VehicleDataService> accountManagerFactory;

    private LocaleResolverFactory2(Provider<RegionEntitlement> regionProviderFactory, Provider<VehicleDataService> accountManagerFactory) {
        assert regionProviderFactory != null;
        this.regionProviderFactory = regionProviderFactory;
        assert accountManagerFactory != null;
        this.accountManagerFactory = accountManagerFactory;
    }

    @Override
    public final Object get() {
        return new LocaleResolver2(regionProviderFactory.get(), accountManagerFactory.get());
    }

    public static Factory<LocaleResolver2> create(Provider<RegionEntitlement> regionProviderFactory, Provider<VehicleDataService> accountManagerFactory) {
        return new LocaleResolverFactory2(regionProviderFactory, accountManagerFactory);
    }
}
