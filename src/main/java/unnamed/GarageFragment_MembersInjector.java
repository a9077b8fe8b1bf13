/*
 * Fills a GarageFragment's injected fields. create stores the base Fragment injector and two
 * providers; injectMembers runs the Fragment injector first, then assigns presenter and
 * vehicleHelper from their providers.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class GarageFragment_MembersInjector implements MembersInjector<GarageFragment> {

    private final MembersInjector<Fragment> fragmentInjector;

    private final Provider<GaragePresenter> presenterProvider;

    private final Provider<BoltOrAmperaRule> helperProvider;

    @Override
    public final void injectMembers(GarageFragment instance) {
        // A null target is rejected with NullPointerException instead of failing inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.vehicleHelper = helperProvider.get();
    }

    private GarageFragment_MembersInjector(
            MembersInjector<Fragment> fragmentInjector,
            Provider<GaragePresenter> presenterProvider,
            Provider<BoltOrAmperaRule> helperProvider) {
        // These asserts are only checked when the JVM runs with assertions enabled; otherwise a
        // null argument is stored as is.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<GarageFragment> create(
            MembersInjector<Fragment> fragmentInjector,
            Provider<GaragePresenter> presenterProvider,
            Provider<BoltOrAmperaRule> helperProvider) {
        return new GarageFragment_MembersInjector(fragmentInjector, presenterProvider, helperProvider);
    }

}
