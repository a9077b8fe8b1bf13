/*
 * Fills the two injectable fields of a SponsoredBrandsFragment that already exists. The supertype
 * injector runs first. Unlike the injector for FavoriteLocationsFragment, it is typed for
 * NoResultsMessageViewFragment rather than Fragment. After it, a presenter and a
 * ProgressDialogUtil are each taken from their providers and written straight into the fragment's
 * package-access fields. Each call takes new values from the providers.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter and progress spinner of a SponsoredBrandsFragment.
 */
public final class SponsoredBrandsFragment_MembersInjector implements MembersInjector<SponsoredBrandsFragment> {
    private final MembersInjector<NoResultsMessageViewFragment> supertypeInjector;
    private final Provider<SponsoredBrandsFragmentPresenter> presenterProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public SponsoredBrandsFragment_MembersInjector(MembersInjector<NoResultsMessageViewFragment> supertypeInjector, Provider<SponsoredBrandsFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        // Null checks that run only when the JVM has assertions enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final void injectMembers(SponsoredBrandsFragment instance) {
        // A null fragment is rejected with a named cause before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent-class fields are filled first, so this fragment's own two assignments come last.
        supertypeInjector.injectMembers(instance);
        // These direct field writes are why the fragment declares presenter and progressDialogUtil
        // without the private modifier.
        instance.presenter = presenterProvider.get();
        instance.progressDialogUtil = progressDialogUtilProvider.get();
    }

    public static MembersInjector<SponsoredBrandsFragment> create(MembersInjector<NoResultsMessageViewFragment> supertypeInjector, Provider<SponsoredBrandsFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new SponsoredBrandsFragment_MembersInjector(supertypeInjector, presenterProvider, progressDialogUtilProvider);
    }
}
