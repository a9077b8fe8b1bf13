/*
 * Injects an AppointmentListFragment. Fragment members go through the supertype injector, and then
 * a presenter and a navigator are each fetched from their provider on every injection. A null
 * target throws NullPointerException before any provider is called. Instances come only from
 * create.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class ServiceFragmentMembersInjector implements MembersInjector<AppointmentListFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<AppointmentListPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;

    @Override
    public final void injectMembers(AppointmentListFragment appointmentListFragment) {
        if (appointmentListFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members come first, then the fragment's own fields.
        this.fragmentInjector.injectMembers(appointmentListFragment);
        appointmentListFragment.presenter = this.presenterProvider.get();
        appointmentListFragment.navigator = this.navigatorProvider.get();
    }

    private ServiceFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<AppointmentListPresenter> provider, Provider<Navigator> provider2) {
        assert membersInjector != null;
        this.fragmentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.navigatorProvider = provider2;
    }

    public static MembersInjector<AppointmentListFragment> create(MembersInjector<Fragment> membersInjector, Provider<AppointmentListPresenter> provider, Provider<Navigator> provider2) {
        return new ServiceFragmentMembersInjector(membersInjector, provider, provider2);
    }
}
