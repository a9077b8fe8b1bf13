/*
 * Builds a new PreferredDealerState on each get call, reading the auth state and then the data
 * source from their providers. In PreferredDealerComponent, the auth state comes from
 * AuthenticationModule over the auth manager, and the data source comes from the VehicleComponent.
 */
package unnamed;

import javax.inject.Provider;

public final class PreferredDealerStateFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new PreferredDealerState(authStateProvider.get(), dataSourceProvider.get());
    }

    private PreferredDealerStateFactory(Provider<AuthState> provider, Provider<VehicleDataService> provider1)
    {
        assert provider != null;
        authStateProvider = provider;
        assert provider1 != null;
        dataSourceProvider = provider1;
    }

    public static Factory<PreferredDealerState> create(Provider<AuthState> provider, Provider<VehicleDataService> provider1)
    {
        return new PreferredDealerStateFactory(provider, provider1);
    }

    private final Provider<AuthState> authStateProvider;
    private final Provider<VehicleDataService> dataSourceProvider;

}
