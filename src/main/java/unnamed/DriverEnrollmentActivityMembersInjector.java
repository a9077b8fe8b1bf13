/*
 * Dagger members injector for DriverEnrollmentActivity. It first lets the
 * DocumentAcceptanceFragment injector fill the inherited fields, then sets presenter from its
 * provider, asking the provider again on each call. Outside this class, instances come only from
 * create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DriverEnrollmentActivityMembersInjector implements MembersInjector {
    private final MembersInjector<DocumentAcceptanceFragment> supertypeInjector;
    private final Provider<SmartDriverTermsPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o) {
        // The cast comes before the null check, so a null argument reaches the exception below,
        // while an object of another type throws ClassCastException here.
        DriverEnrollmentActivity instance = (DriverEnrollmentActivity) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    private DriverEnrollmentActivityMembersInjector(MembersInjector<DocumentAcceptanceFragment> supertypeInjector, Provider<SmartDriverTermsPresenter> presenterProvider) {
        // These null checks run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DriverEnrollmentActivity> create(MembersInjector<DocumentAcceptanceFragment> supertypeInjector, Provider<SmartDriverTermsPresenter> presenterProvider) {
        return new DriverEnrollmentActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
