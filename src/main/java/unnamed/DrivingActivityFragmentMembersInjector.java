/*
 * Dagger members injector for DrivingActivityFragment. It runs the Fragment injector on the
 * instance first, then assigns presenter whatever the provider returns at that moment. Outside
 * this class, instances come only from create.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DrivingActivityFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<DrivingActivityPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o) {
        // A null argument passes the cast and reaches the exception below; an object of the wrong
        // type fails at the cast.
        DrivingActivityFragment instance = (DrivingActivityFragment) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    private DrivingActivityFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<DrivingActivityPresenter> presenterProvider) {
        // These checks are enforced only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DrivingActivityFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<DrivingActivityPresenter> presenterProvider) {
        return new DrivingActivityFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
