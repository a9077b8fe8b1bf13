package unnamed;

import android.support.v4.app.Fragment;

/**
 * Fills the preferred-dealer screen's state after the Fragment members.
 */
public final class ShowDealerRouteInjector implements fgp<ShowDealerRoute> {
    private final fgp<Fragment> superInjector;
    private final fnh<DealerListState> stateProvider;

    @Override
    public final void injectMembers(ShowDealerRoute route) {
        if (route == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(route);
        route.state = stateProvider.get();
    }

    private ShowDealerRouteInjector(fgp<Fragment> superInjector, fnh<DealerListState> stateProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
    }

    public static fgp<ShowDealerRoute> create(fgp<Fragment> superInjector, fnh<DealerListState> stateProvider) {
        return new ShowDealerRouteInjector(superInjector, stateProvider);
    }
}
