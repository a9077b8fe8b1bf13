/*
 * Injects a VehicleOwnershipFragment: after rejecting null and running the parent Fragment
 * injector on the same object, it sets the presenter field from a get() call on the presenter
 * provider.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class VehicleOwnershipFragmentMembersInjector implements MembersInjector<VehicleOwnershipFragment> {
    private final MembersInjector<Fragment> parentInjector;
    private final Provider<VehicleOwnershipPresenter> presenterProvider;

    @Override
    public final void injectMembers(VehicleOwnershipFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.parentInjector.injectMembers(instance);
            // When the provider is VehicleOwnershipPresenterFactory, each injection receives a
            // newly constructed presenter.
            instance.presenter = (VehicleOwnershipPresenter)this.presenterProvider.get();
        }
    }

    private VehicleOwnershipFragmentMembersInjector(MembersInjector<Fragment> parentInjector, Provider<VehicleOwnershipPresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert parentInjector != null;

        this.parentInjector = parentInjector;
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleOwnershipFragment> create(MembersInjector<Fragment> parentInjector, Provider<VehicleOwnershipPresenter> presenterProvider) {
        return new VehicleOwnershipFragmentMembersInjector(parentInjector, presenterProvider);
    }
}
