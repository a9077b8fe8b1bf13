/*
 * Fills the parking note view's presenter: injectMembers() runs the RelativeLayout base injector
 * first, then assigns one presenter from the provider.
 */
package unnamed;

import android.widget.RelativeLayout;

/**
 * Injects the parking note view: its base members first, then its presenter.
 */
public final class ParkingListViewInjector implements MembersInjector<ParkingListView> {
    private final MembersInjector<RelativeLayout> superInjector;
    private final Provider<ParkingListPresenter> presenterProvider;

    @Override
    public void injectMembers(ParkingListView instance) {
        // Null is rejected before the base injector or the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        // Assigned directly because the field is package-visible; the view's listeners and
        // refresh() need it set.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Private, with create() as the entry; the asserts run only with assertions enabled.
     */
    private ParkingListViewInjector(MembersInjector<RelativeLayout> superInjector, Provider<ParkingListPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingListView> create(MembersInjector<RelativeLayout> superInjector, Provider<ParkingListPresenter> presenterProvider) {
        return new ParkingListViewInjector(superInjector, presenterProvider);
    }
}
