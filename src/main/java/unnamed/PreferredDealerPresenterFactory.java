/*
 * Builds a new PreferredDealerPresenter2 on each get call from the facade and event-bus providers.
 * In PreferredDealerComponent this gives each dashboard card its own presenter, with the listener
 * left unset.
 */
package unnamed;

import javax.inject.Provider;

public final class PreferredDealerPresenterFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new PreferredDealerPresenter2(facadeProvider.get(), eventBusProvider.get());
    }

    private PreferredDealerPresenterFactory(Provider<PreferredDealerFacade> provider, Provider<EventBus> provider1)
    {
        assert provider != null;
        facadeProvider = provider;
        assert provider1 != null;
        eventBusProvider = provider1;
    }

    public static Factory<PreferredDealerPresenter2> create(Provider<PreferredDealerFacade> provider, Provider<EventBus> provider1)
    {
        return new PreferredDealerPresenterFactory(provider, provider1);
    }

    private final Provider<PreferredDealerFacade> facadeProvider;
    private final Provider<EventBus> eventBusProvider;

}
