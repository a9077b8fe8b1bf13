/*
 * Dagger members injector for EnrollmentSettingsFragment. It lets the Fragment injector fill
 * inherited members, then sets presenter to the DialogPresenter2 its provider returns on that
 * call. Outside this class, instances come only from create.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnrollmentSettingsFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<DialogPresenter2> presenterProvider;

    @Override
    public final void injectMembers(Object o) {
        // The cast runs before the null check; null reaches the exception, while an object of any
        // other type throws ClassCastException.
        EnrollmentSettingsFragment instance = (EnrollmentSettingsFragment)o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    private EnrollmentSettingsFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<DialogPresenter2> presenterProvider) {
        // These asserts check only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EnrollmentSettingsFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<DialogPresenter2> presenterProvider) {
        return new EnrollmentSettingsFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
