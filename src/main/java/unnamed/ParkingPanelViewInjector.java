/*
 * Sets the photo panel's injected fields. create() keeps the RelativeLayout injector plus
 * providers of the photo helper and presenter. injectMembers runs the base injector, then assigns
 * photoHelper and then presenter. The panel's click handler and refresh both read these fields, so
 * injection must finish before either runs.
 */
package unnamed;

import android.widget.RelativeLayout;

/**
 * Injects the parking photo panel: its base members first, then its photo helper and presenter.
 */
public final class ParkingPanelViewInjector implements MembersInjector<ParkingPanelView> {
    private final MembersInjector<RelativeLayout> superInjector;
    private final Provider<PhotoHelper> photoHelperProvider;
    private final Provider<ParkingPanelPresenter> presenterProvider;

    @Override
    public void injectMembers(ParkingPanelView instance) {
        // Rejects a null view before touching the base injector or any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members go first, then the panel's own two fields.
        superInjector.injectMembers(instance);
        instance.photoHelper = photoHelperProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * The asserts check the providers for null only when assertions are enabled; a null provider
     * otherwise surfaces in injectMembers.
     */
    private ParkingPanelViewInjector(MembersInjector<RelativeLayout> superInjector, Provider<PhotoHelper> photoHelperProvider, Provider<ParkingPanelPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert photoHelperProvider != null;
        this.photoHelperProvider = photoHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingPanelView> create(MembersInjector<RelativeLayout> superInjector, Provider<PhotoHelper> photoHelperProvider, Provider<ParkingPanelPresenter> presenterProvider) {
        return new ParkingPanelViewInjector(superInjector, photoHelperProvider, presenterProvider);
    }
}
