/*
 * Builds a new PreferredDealerHelper on each get call from the router, facade and
 * region-entitlement providers.
 */
package unnamed;

import javax.inject.Provider;

public final class PreferredDealerHelperFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        // The providers are read in the order router, facade, region. In PreferredDealerComponent,
        // each throws a NullPointerException if its VehicleComponent getter returns null.
        return new PreferredDealerHelper(routerProvider.get(), facadeProvider.get(), regionProvider.get());
    }

    /**
     * The asserts take effect only when JVM assertions are enabled.
     */
    private PreferredDealerHelperFactory(Provider<Navigator> provider, Provider<PreferredDealerFacade> provider1, Provider<RegionEntitlement> provider2)
    {
        assert provider != null;
        routerProvider = provider;
        assert provider1 != null;
        facadeProvider = provider1;
        assert provider2 != null;
        regionProvider = provider2;
    }

    public static Factory<PreferredDealerHelper> create(Provider<Navigator> provider, Provider<PreferredDealerFacade> provider1, Provider<RegionEntitlement> provider2)
    {
        return new PreferredDealerHelperFactory(provider, provider1, provider2);
    }

    private final Provider<Navigator> routerProvider;
    private final Provider<PreferredDealerFacade> facadeProvider;
    private final Provider<RegionEntitlement> regionProvider;

}
