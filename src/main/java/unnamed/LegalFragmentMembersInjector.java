/*
 * Dagger members injector for LegalFragment. It runs the DocumentAcceptanceFragment supertype
 * injector first, then sets the presenter field from its provider. LegalFragment only asks for
 * injection while its presenter is null, so this normally runs once per fragment instance.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LegalFragmentMembersInjector implements MembersInjector<LegalFragment> {
    private final MembersInjector<DocumentAcceptanceFragment> supertypeInjector;
    private final Provider<LegalPresenter> presenterProvider;

    @Override
    public final void injectMembers(LegalFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Set after the supertype injection, so inherited members are in place before the
        // presenter arrives.
        instance.presenter = presenterProvider.get();
    }

    /**
     * The asserts check for null only when assertions are enabled; create is the only way to reach
     * this constructor.
     */
    private LegalFragmentMembersInjector(MembersInjector<DocumentAcceptanceFragment> supertypeInjector, Provider<LegalPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LegalFragment> create(MembersInjector<DocumentAcceptanceFragment> supertypeInjector, Provider<LegalPresenter> presenterProvider) {
        return new LegalFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
