/*
 * Dagger members injector for SmartDriverEnrollmentFragment. After the Fragment injector runs,
 * three fields are set from three providers in a fixed order. The provider names do not follow the
 * fields: presenterProvider gives a TitlePresenter for enrollmentPresenter, controllerProvider an
 * EnrollmentPopupPresenter for presenter, and analyticsProvider a ProgressDialogController for
 * progressHelper.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnrollmentFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<TitlePresenter> presenterProvider;
    private final Provider<EnrollmentPopupPresenter> controllerProvider;
    private final Provider<ProgressDialogController> analyticsProvider;

    @Override
    public final void injectMembers(Object o) {
        // The cast precedes the null check, so only a null or a SmartDriverEnrollmentFragment gets
        // past it.
        SmartDriverEnrollmentFragment instance = (SmartDriverEnrollmentFragment)o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            // Each get runs once per injection, so each field holds what its provider returned at
            // that call.
            instance.enrollmentPresenter = this.presenterProvider.get();
            instance.presenter = this.controllerProvider.get();
            instance.progressHelper = this.analyticsProvider.get();
        }
    }

    private EnrollmentFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<TitlePresenter> presenterProvider, Provider<EnrollmentPopupPresenter> controllerProvider, Provider<ProgressDialogController> analyticsProvider) {
        // These null checks rely on assertions being enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SmartDriverEnrollmentFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<TitlePresenter> presenterProvider, Provider<EnrollmentPopupPresenter> controllerProvider, Provider<ProgressDialogController> analyticsProvider) {
        return new EnrollmentFragmentMembersInjector(supertypeInjector, presenterProvider, controllerProvider, analyticsProvider);
    }
}
