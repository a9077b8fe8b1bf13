/*
 * Fills the timer duration row's presenter and resource strings. injectMembers runs the
 * RelativeLayout injector, then takes one presenter and one ResourceUtil from the providers. The
 * row's constructor calls refresh soon after its injection call, and refresh reads both fields, so
 * neither may be left null.
 */
package unnamed;

import android.widget.RelativeLayout;

/**
 * Injects the timer duration row: its base members first, then its presenter and strings.
 */
public final class ParkingRowViewInjector implements MembersInjector<ParkingRowView> {
    private final MembersInjector<RelativeLayout> superInjector;
    private final Provider<ParkingRowPresenter> presenterProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;

    @Override
    public void injectMembers(ParkingRowView instance) {
        // Null is refused before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members come first, then the presenter, then the strings.
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.resourceUtil = resourceUtilProvider.get();
    }

    /**
     * The constructor is private, so create() is the only entry point. The asserts catch null
     * providers only with assertions enabled.
     */
    private ParkingRowViewInjector(MembersInjector<RelativeLayout> superInjector, Provider<ParkingRowPresenter> presenterProvider, Provider<ResourceUtil> resourceUtilProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
    }

    public static MembersInjector<ParkingRowView> create(MembersInjector<RelativeLayout> superInjector, Provider<ParkingRowPresenter> presenterProvider, Provider<ResourceUtil> resourceUtilProvider) {
        return new ParkingRowViewInjector(superInjector, presenterProvider, resourceUtilProvider);
    }
}
