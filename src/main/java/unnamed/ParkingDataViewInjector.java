/*
 * Fills the parking details view's presenter: injectMembers() runs the injector for its
 * LinearLayout base, then sets the presenter from the provider.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * Injects the parking details view: its base members first, then its presenter.
 */
public final class ParkingDataViewInjector implements MembersInjector<ParkingDataView> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<ParkingDataPresenter> presenterProvider;

    @Override
    public void injectMembers(ParkingDataView instance) {
        // Null is rejected before the base injector or the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        // One provider call per injected view; the field is package-visible, so it is assigned
        // directly.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Private constructor with create() as the entry; its asserts run only with assertions
     * enabled.
     */
    private ParkingDataViewInjector(MembersInjector<LinearLayout> superInjector, Provider<ParkingDataPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingDataView> create(MembersInjector<LinearLayout> superInjector, Provider<ParkingDataPresenter> presenterProvider) {
        return new ParkingDataViewInjector(superInjector, presenterProvider);
    }
}
