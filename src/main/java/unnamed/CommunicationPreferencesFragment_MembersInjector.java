/*
 * Fills the presenter field of a CommunicationPreferencesFragment during injection: it runs the
 * Fragment supertype injector first, then takes a presenter from its provider.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class CommunicationPreferencesFragment_MembersInjector implements MembersInjector {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<CommunicationPreferencesPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object raw) {
        CommunicationPreferencesFragment instance = (CommunicationPreferencesFragment) raw;
        // A null target throws instead of being injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    private CommunicationPreferencesFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector,
                                                             Provider<CommunicationPreferencesPresenter> presenterProvider) {
        // These null checks run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommunicationPreferencesFragment> create(MembersInjector<Fragment> supertypeInjector,
                                                                           Provider<CommunicationPreferencesPresenter> presenterProvider) {
        return new CommunicationPreferencesFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
