/*
 * Fills the parking quick view's presenter. injectMembers runs the RelativeLayout injector first,
 * then takes one presenter from the provider. That presenter supplies the spot's note, the meter
 * time left and the event registration.
 */
package unnamed;

import android.widget.RelativeLayout;
import com.gm.plugin.parking.ui.card.ParkingQuickView;

/**
 * Injects the parking quick view: its base members first, then its presenter.
 */
public final class ParkingQuickViewInjector implements MembersInjector<ParkingQuickView> {
    private final MembersInjector<RelativeLayout> superInjector;
    private final Provider<ParkingQuickViewPresenter> presenterProvider;

    @Override
    public void injectMembers(ParkingQuickView instance) {
        // A null view throws before the base injector or the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base view members first, then the presenter.
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    /**
     * The asserts check the two collaborators for null only when assertions are enabled.
     */
    private ParkingQuickViewInjector(MembersInjector<RelativeLayout> superInjector, Provider<ParkingQuickViewPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingQuickView> create(MembersInjector<RelativeLayout> superInjector, Provider<ParkingQuickViewPresenter> presenterProvider) {
        return new ParkingQuickViewInjector(superInjector, presenterProvider);
    }
}
