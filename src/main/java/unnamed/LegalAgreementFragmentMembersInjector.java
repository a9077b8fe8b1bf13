/*
 * Dagger members injector for LegalAgreementFragment. It first runs the injector for the Fragment
 * supertype, then assigns a presenter from the provider to the fragment's presenter field. The
 * private constructor means instances come only from create.
 */
package unnamed;

import android.support.v4.app.Fragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LegalAgreementFragmentMembersInjector implements MembersInjector<LegalAgreementFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<LegalAgreementPresenter> presenterProvider;

    @Override
    public final void injectMembers(LegalAgreementFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Asks the provider on every injection, so whether fragments share a presenter depends on
        // how that provider is bound.
        instance.presenter = presenterProvider.get();
    }

    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
     * a null surfaces later at injection time.
     */
    private LegalAgreementFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<LegalAgreementPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LegalAgreementFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<LegalAgreementPresenter> presenterProvider) {
        return new LegalAgreementFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
