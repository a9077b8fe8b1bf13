/*
 * Construction goes only through create, which stores a Fragment injector and two providers. Each
 * injectMembers call asks the providers anew, so whether two fragments get the same presenter
 * depends on the provider handed in. Because the fields it writes are assigned directly from this
 * class, they must stay visible within the package.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Fills EditAccountFragment: the Fragment members first, then its presenter and progress dialog.
 */
public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<PhonePresenter> presenterProvider;
    private final Provider<AnalyticsTracker> progressProvider;

    private EditAccountFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<PhonePresenter> presenterProvider,
                                                Provider<AnalyticsTracker> progressProvider) {
        // These null checks run only when assertions are enabled. Otherwise a null is stored and
        // fails later, at the first injection.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert progressProvider != null;
        this.progressProvider = progressProvider;
    }

    @Override
    public final void injectMembers(EditAccountFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base members go in before the two fields. A provider that throws leaves any field
        // after it unset.
        fragmentInjector.injectMembers(fragment);
        fragment.presenter = presenterProvider.get();
        fragment.progressController = progressProvider.get();
    }

    public static MembersInjector<EditAccountFragment> create(MembersInjector<Fragment> fragmentInjector,
                                                              Provider<PhonePresenter> presenterProvider,
                                                              Provider<AnalyticsTracker> progressProvider) {
        return new EditAccountFragment_MembersInjector(fragmentInjector, presenterProvider, progressProvider);
    }
}
