package unnamed;

public final class PreferredDealerPresenterFactory
    implements fgq
{

    @Override
    public final Object get()
    {
        // Each call creates a separate presenter. Its listener starts null and must be attached by
        // the caller.
        return new PreferredDealerPresenter2(facadeProvider.get(), eventBusProvider.get());
    }

    private PreferredDealerPresenterFactory(fnh<PreferredDealerFacade> provider, fnh<EventBus> provider1)
    {
        // Asserts run only when assertions are enabled.
        assert provider != null;
        facadeProvider = provider;
        assert provider1 != null;
        eventBusProvider = provider1;
    }

    public static fgq<PreferredDealerPresenter2> create(fnh<PreferredDealerFacade> provider, fnh<EventBus> provider1)
    {
        return new PreferredDealerPresenterFactory(provider, provider1);
    }

    private final fnh<PreferredDealerFacade> facadeProvider;
    private final fnh<EventBus> eventBusProvider;

}
