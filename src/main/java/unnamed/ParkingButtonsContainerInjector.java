/*
 * Fills a ParkingButtonsContainer's injected members. The LinearLayout injector runs first for the
 * members the container inherits, then presenter is set from its provider on every call. Whether
 * that presenter is new or shared depends on the provider. Instances come only from create().
 */
package unnamed;

import android.widget.LinearLayout;
import com.gm.plugin.parking.ui.fullscreen.buttons.ParkingButtonsContainer;

/**
 * Injects the parking buttons: their base members first, then their presenter.
 */
public final class ParkingButtonsContainerInjector implements MembersInjector<ParkingButtonsContainer> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<ParkingButtonsPresenter> presenterProvider;

    @Override
    public void injectMembers(ParkingButtonsContainer instance) {
        // A null container fails here with a clear message rather than inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    private ParkingButtonsContainerInjector(MembersInjector<LinearLayout> superInjector, Provider<ParkingButtonsPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingButtonsContainer> create(MembersInjector<LinearLayout> superInjector, Provider<ParkingButtonsPresenter> presenterProvider) {
        return new ParkingButtonsContainerInjector(superInjector, presenterProvider);
    }
}
