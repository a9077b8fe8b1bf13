/*
 * Fills a ParkingTimerView's fields: first whatever the LinearLayout injector sets, then the
 * presenter from a fresh provider call. create() is the only way to build it, and the constructor
 * asserts both collaborators non-null when assertions are on.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * Injects the parking timer view: its base members first, then its presenter.
 */
public final class ParkingTimerViewInjector implements MembersInjector<ParkingTimerView> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<ParkingTimerPresenter> presenterProvider;

    @Override
    public void injectMembers(ParkingTimerView instance) {
        // Fails at once with a clear message rather than inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        // One provider call per injected view, so views share a presenter only if the provider
        // returns the same one.
        instance.presenter = presenterProvider.get();
    }

    private ParkingTimerViewInjector(MembersInjector<LinearLayout> superInjector, Provider<ParkingTimerPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingTimerView> create(MembersInjector<LinearLayout> superInjector, Provider<ParkingTimerPresenter> presenterProvider) {
        return new ParkingTimerViewInjector(superInjector, presenterProvider);
    }
}
