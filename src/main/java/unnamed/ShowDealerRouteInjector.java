/*
 * A member injector for ShowDealerRoute. It rejects a null route, runs the Fragment injector
 * first, then sets the route's state from the provider, which decides whether the DealerListState
 * is new or shared.
 */
package unnamed;

import android.support.v4.app.Fragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the preferred-dealer screen's state after the Fragment members.
 */
public final class ShowDealerRouteInjector implements MembersInjector<ShowDealerRoute> {
    private final MembersInjector<Fragment> superInjector;
    private final Provider<DealerListState> stateProvider;

    @Override
    public final void injectMembers(ShowDealerRoute route) {
        if (route == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(route);
        // Writes the package-private field directly, so the field must stay non-private and this
        // injector must stay in the same package.
        route.state = stateProvider.get();
    }

    private ShowDealerRouteInjector(MembersInjector<Fragment> superInjector, Provider<DealerListState> stateProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<ShowDealerRoute> create(MembersInjector<Fragment> superInjector, Provider<DealerListState> stateProvider) {
        return new ShowDealerRouteInjector(superInjector, stateProvider);
    }
}
