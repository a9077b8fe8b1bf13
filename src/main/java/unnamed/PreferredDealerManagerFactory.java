/*
 * Factory that builds a new PreferredDealerManager on every get() call from the current values of
 * three providers. The create method is the only way to construct it. The constructor checks each
 * provider with assert statements, which run only when assertions are enabled.
 */
package unnamed;

public final class PreferredDealerManagerFactory implements Factory
{
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<DealerResponseRouter> listenerProvider;
    private final Provider<LocaleResolver2> preferenceProvider;

    @Override
    public final Object get()
    {
        // Provider order matches the manager's constructor: data service, response router, then
        // locale resolver.
        return new PreferredDealerManager(dataSourceProvider.get(), listenerProvider.get(), preferenceProvider.get());
    }

    private PreferredDealerManagerFactory(Provider<VehicleDataService> dataSourceProvider, Provider<DealerResponseRouter> listenerProvider, Provider<LocaleResolver2> preferenceProvider)
    {
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public static Factory<PreferredDealerManager> create(Provider<VehicleDataService> dataSourceProvider, Provider<DealerResponseRouter> listenerProvider, Provider<LocaleResolver2> preferenceProvider)
    {
        return new PreferredDealerManagerFactory(dataSourceProvider, listenerProvider, preferenceProvider);
    }
}
