/*
 * Fills a NavFragment's injected fields from providers. create builds the injector from one
 * Fragment injector and four providers. injectMembers first runs the Fragment injector on the
 * instance, then takes one value from each provider for the presenter, progress dialog, contact
 * resolver and navigator fields. Whether those values are shared between fragments is up to the
 * providers, not this class.
 */
package unnamed;

import android.support.v4.app.Fragment;



public final class NavSearchFragmentMembersInjector implements MembersInjector<NavFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<NavSearchPresenter> presenterProvider;
    private final Provider<ProgressDialogController> progressDialogProvider;
    private final Provider<ContactResolver> contactResolverProvider;
    private final Provider<Navigator> navigatorProvider;

    private NavSearchFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector2, Provider<NavSearchPresenter> presenterProvider2, Provider<ProgressDialogController> progressDialogProvider2, Provider<ContactResolver> contactResolverProvider2, Provider<Navigator> navigatorProvider2) {
        // These null checks are asserts, so they run only when assertions are enabled; otherwise a
        // null argument is stored as is and only fails once injectMembers calls it.
        assert fragmentInjector2 != null;
        this.fragmentInjector = fragmentInjector2;
        assert presenterProvider2 != null;
        this.presenterProvider = presenterProvider2;
        assert progressDialogProvider2 != null;
        this.progressDialogProvider = progressDialogProvider2;
        assert contactResolverProvider2 != null;
        this.contactResolverProvider = contactResolverProvider2;
        assert navigatorProvider2 != null;
        this.navigatorProvider = navigatorProvider2;
    }

    @Override
    public void injectMembers(NavFragment instance) {
        // A null fragment is rejected before any injector or provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before this class's own fields, so the Fragment part is
        // complete by the time the presenter and the other fields are set.
        this.fragmentInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
        instance.progressDialog = this.progressDialogProvider.get();
        instance.contactResolver = this.contactResolverProvider.get();
        instance.navigator = this.navigatorProvider.get();
    }

    public static MembersInjector<NavFragment> create(MembersInjector<Fragment> fragmentInjector2, Provider<NavSearchPresenter> presenterProvider2, Provider<ProgressDialogController> progressDialogProvider2, Provider<ContactResolver> contactResolverProvider2, Provider<Navigator> navigatorProvider2) {
        return new NavSearchFragmentMembersInjector(fragmentInjector2, presenterProvider2, progressDialogProvider2, contactResolverProvider2, navigatorProvider2);
    }
}
