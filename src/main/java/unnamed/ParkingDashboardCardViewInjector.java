/*
 * Fills the parking card view's injectable field. create() takes an injector for the base card
 * view and a presenter provider, and injectMembers() runs the base injector before setting the
 * presenter field on the given card.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.plugin.parking.ui.card.ParkingDashboardCardView;

/**
 * Injects the parking card: its base members first, then its presenter.
 */
public final class ParkingDashboardCardViewInjector implements MembersInjector<ParkingDashboardCardView> {
    private final MembersInjector<DashboardCardView> superInjector;
    private final Provider<ParkingDashboardCardPresenter> presenterProvider;

    @Override
    public void injectMembers(ParkingDashboardCardView instance) {
        // A null card is rejected before either the base injector or the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        // The presenter field is package-visible, which lets this assignment reach it; the
        // provider is asked once per injected card.
        instance.presenter = presenterProvider.get();
    }

    private ParkingDashboardCardViewInjector(MembersInjector<DashboardCardView> superInjector, Provider<ParkingDashboardCardPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingDashboardCardView> create(MembersInjector<DashboardCardView> superInjector, Provider<ParkingDashboardCardPresenter> presenterProvider) {
        return new ParkingDashboardCardViewInjector(superInjector, presenterProvider);
    }
}
