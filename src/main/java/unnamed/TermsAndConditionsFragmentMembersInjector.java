/*
 * Injects a TermsAndConditionsFragment. It runs the Fragment-level injector first, then sets the
 * fragment's presenter from the provider. create is the only way to build one.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class TermsAndConditionsFragmentMembersInjector implements MembersInjector<TermsAndConditionsFragment> {

    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<TermsAndConditionsPresenter> presenterProvider;

    public static MembersInjector<TermsAndConditionsFragment> create(MembersInjector<Fragment> membersInjector, Provider<TermsAndConditionsPresenter> provider) {
        return new TermsAndConditionsFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public final void injectMembers(TermsAndConditionsFragment termsAndConditionsFragment) {
        // A null target fails with NullPointerException before any injection.
        if (termsAndConditionsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited Fragment members are filled before the subclass field.
        this.fragmentInjector.injectMembers(termsAndConditionsFragment);
        // A new get() is taken for each fragment injected.
        termsAndConditionsFragment.presenter = this.presenterProvider.get();
    }

    /**
     * Private constructor; the null checks are asserts that only fire when assertions are enabled.
     */
    private TermsAndConditionsFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<TermsAndConditionsPresenter> provider) {
        assert membersInjector != null;
        this.fragmentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }
}
