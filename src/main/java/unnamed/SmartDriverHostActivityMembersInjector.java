/*
 * Dagger members injector for SmartDriverHostActivity. It first runs the
 * SmartDriverUnenrollFragment injector, then sets presenter from the provider, asking it anew on
 * each call. Outside this class, instances come only from create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmartDriverHostActivityMembersInjector implements MembersInjector {
    private final MembersInjector<SmartDriverUnenrollFragment> supertypeInjector;
    private final Provider<IdeUnenrollmentPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o) {
        // The cast runs before the null check, so null reaches the exception, while an object of
        // another type throws ClassCastException.
        SmartDriverHostActivity instance = (SmartDriverHostActivity) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    private SmartDriverHostActivityMembersInjector(MembersInjector<SmartDriverUnenrollFragment> supertypeInjector, Provider<IdeUnenrollmentPresenter> presenterProvider) {
        // These null checks apply only with assertions enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SmartDriverHostActivity> create(MembersInjector<SmartDriverUnenrollFragment> supertypeInjector, Provider<IdeUnenrollmentPresenter> presenterProvider) {
        return new SmartDriverHostActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
