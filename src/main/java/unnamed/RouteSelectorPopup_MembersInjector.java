/*
 * Injects a RouteSelectorPopup: the ListPopupWindow superclass injector runs first, then the
 * popup's presenter field gets a DrivingActivityTabsPresenter from presenterProvider, the
 * presenter the popup forwards row taps to. create exposes the private constructor.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.support.v7.widget.ListPopupWindow;

public final class RouteSelectorPopup_MembersInjector implements MembersInjector<RouteSelectorPopup> {
    private final MembersInjector<ListPopupWindow> superInjector;
    private final Provider<DrivingActivityTabsPresenter> presenterProvider;

    @Override
    public final void injectMembers(RouteSelectorPopup instance) {
        // A null target throws NullPointerException before injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
    }

    private RouteSelectorPopup_MembersInjector(MembersInjector<ListPopupWindow> superInjector,
                                              Provider<DrivingActivityTabsPresenter> presenterProvider) {
        // Only enforced when assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RouteSelectorPopup> create(MembersInjector<ListPopupWindow> superInjector,
                                                              Provider<DrivingActivityTabsPresenter> presenterProvider) {
        return new RouteSelectorPopup_MembersInjector(superInjector, presenterProvider);
    }
}
