package unnamed;

/**
 * Builds a new DealerListState on each get().
 */
public final class DealerListStateFactory implements fgq<DealerListState> {
    private final fnh<Navigator> routerProvider;
    private final fnh<PreferredDealerFacade> facadeProvider;

    @Override
    public final DealerListState get() {
        return new DealerListState(routerProvider.get(), facadeProvider.get());
    }

    private DealerListStateFactory(fnh<Navigator> routerProvider, fnh<PreferredDealerFacade> facadeProvider) {
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert facadeProvider != null;
        this.facadeProvider = facadeProvider;
    }

    public static fgq<DealerListState> create(fnh<Navigator> routerProvider, fnh<PreferredDealerFacade> facadeProvider) {
        return new DealerListStateFactory(routerProvider, facadeProvider);
    }
}
