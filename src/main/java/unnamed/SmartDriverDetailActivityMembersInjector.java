/*
 * Dagger members injector for SmartDriverDetailActivity. It runs the SmartDriverUnenrollFragment
 * injector on the instance, then sets presenter from the provider, asking it again on every call.
 * Outside this class, instances come only from create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmartDriverDetailActivityMembersInjector implements MembersInjector {
    private final MembersInjector<SmartDriverUnenrollFragment> supertypeInjector;
    private final Provider<UnenrollmentPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o) {
        // Casting comes first, so null passes to the exception below, and any other type throws
        // ClassCastException here.
        SmartDriverDetailActivity instance = (SmartDriverDetailActivity) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    private SmartDriverDetailActivityMembersInjector(MembersInjector<SmartDriverUnenrollFragment> supertypeInjector, Provider<UnenrollmentPresenter> presenterProvider) {
        // These null checks run only with assertions enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SmartDriverDetailActivity> create(MembersInjector<SmartDriverUnenrollFragment> supertypeInjector, Provider<UnenrollmentPresenter> presenterProvider) {
        return new SmartDriverDetailActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
