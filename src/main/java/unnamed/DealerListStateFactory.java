/*
 * Builds DealerListState from the two providers given to create(). Because the constructor is
 * private, create is the only way to get this factory.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Builds a new DealerListState on each get().
 */
public final class DealerListStateFactory implements Factory<DealerListState> {
    private final Provider<Navigator> routerProvider;
    private final Provider<PreferredDealerFacade> facadeProvider;

    @Override
    public final DealerListState get() {
        // Both providers are asked again on every call, so each new state holds whatever navigator
        // and facade they hand out at that moment.
        return new DealerListState(routerProvider.get(), facadeProvider.get());
    }

    private DealerListStateFactory(Provider<Navigator> routerProvider, Provider<PreferredDealerFacade> facadeProvider) {
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert facadeProvider != null;
        this.facadeProvider = facadeProvider;
    }

    public static Factory<DealerListState> create(Provider<Navigator> routerProvider, Provider<PreferredDealerFacade> facadeProvider) {
        return new DealerListStateFactory(routerProvider, facadeProvider);
    }
}
