/*
 * Fills an EditDashboardFragment's injected fields: first the base Fragment members, then the
 * presenter from its provider.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class EditDashboardFragmentMembersInjector implements MembersInjector<EditDashboardFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<EditDashboardPresenter> presenterProvider;

    @Override
    public final void injectMembers(EditDashboardFragment instance) {
        // A null fragment fails at once with a NullPointerException and never reaches the
        // delegates.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragmentInjector.injectMembers(instance);
            // Each call asks the provider again; whether the same presenter comes back depends on
            // the provider.
            instance.presenter = presenterProvider.get();
            return;
        }
    }

    private EditDashboardFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<EditDashboardPresenter> presenterProvider) {
        // These null checks run only when assertions are enabled.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditDashboardFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<EditDashboardPresenter> presenterProvider) {
        return new EditDashboardFragmentMembersInjector(fragmentInjector, presenterProvider);
    }
}
