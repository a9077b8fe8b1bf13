package unnamed;

public final class PreferredDealerStateFactory
    implements fgq
{

    @Override
    public final Object get()
    {
        // Builds a new state on each call, pairing the auth state and data source current at that
        // moment.
        return new PreferredDealerState(authStateProvider.get(), dataSourceProvider.get());
    }

    private PreferredDealerStateFactory(fnh<AuthState> provider, fnh<VehicleDataService> provider1)
    {
        // Assert checks run only when assertions are enabled.
        assert provider != null;
        authStateProvider = provider;
        assert provider1 != null;
        dataSourceProvider = provider1;
    }

    public static fgq<PreferredDealerState> create(fnh<AuthState> provider, fnh<VehicleDataService> provider1)
    {
        return new PreferredDealerStateFactory(provider, provider1);
    }

    private final fnh<AuthState> authStateProvider;
    private final fnh<VehicleDataService> dataSourceProvider;

}
