/*
 * Injects a VehicleServiceFragment. A parent injector handles the Fragment part, then the
 * presenter is set from its provider, so every injection gets whatever presenter the provider
 * returns at that moment.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class VehicleServiceFragmentMembersInjector implements MembersInjector<VehicleServiceFragment> {
    private final MembersInjector<Fragment> parentInjector;
    private final Provider<VehicleServicePresenter> presenterProvider;

    private VehicleServiceFragmentMembersInjector(MembersInjector<Fragment> parentInjector, Provider<VehicleServicePresenter> presenterProvider) {
        // The asserts take effect only with assertions enabled.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(VehicleServiceFragment instance) {
        // A null target fails fast, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(instance);
        // With VehicleServicePresenterFactory as the provider, each injection gets a new
        // presenter, so re-injecting a fragment replaces its presenter.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<VehicleServiceFragment> create(MembersInjector<Fragment> parentInjector, Provider<VehicleServicePresenter> presenterProvider) {
        return new VehicleServiceFragmentMembersInjector(parentInjector, presenterProvider);
    }
}
