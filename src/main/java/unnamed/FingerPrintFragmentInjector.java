/*
 * Injects a PinFragment: the base Fragment injector runs first, then pinPresenter receives a new
 * FingerPrintAuthHelper from the provider.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class FingerPrintFragmentInjector implements MembersInjector<PinFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<FingerPrintAuthHelper> helperProvider;

    @Override public final void injectMembers(final PinFragment PinFragment) {
        // A null target is rejected before any injection runs.
        if (PinFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited Fragment members are filled before the presenter field is set.
        fragmentInjector.injectMembers(PinFragment);
        PinFragment.pinPresenter = helperProvider.get();
    }

    private FingerPrintFragmentInjector(MembersInjector<Fragment> membersInjector, Provider<FingerPrintAuthHelper> provider) {
        assert membersInjector != null;
        fragmentInjector = membersInjector;
        assert provider != null;
        helperProvider = provider;
    }

    public static MembersInjector<PinFragment> create(MembersInjector<Fragment> membersInjector, Provider<FingerPrintAuthHelper> provider) {
        return new FingerPrintFragmentInjector(membersInjector, provider);
    }
}
