/*
 * Fills the injected fields of a SponsoredCategoriesFragment in two stages: first whatever the
 * NoResultsMessageViewFragment injector sets, then this class's two fields. Each injectMembers
 * call asks every provider again, so whether the fragment gets new or shared objects depends on
 * how each provider was built.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.category;

import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter and progress spinner of a SponsoredCategoriesFragment.
 */
public final class SponsoredCategoriesFragment_MembersInjector implements MembersInjector<SponsoredCategoriesFragment> {
    /**
     * Injector for the fields declared in NoResultsMessageViewFragment; it is run on the same
     * instance.
     */
    private final MembersInjector<NoResultsMessageViewFragment> supertypeInjector;
    private final Provider<SponsoredCategoriesFragmentPresenter> presenterProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public SponsoredCategoriesFragment_MembersInjector(MembersInjector<NoResultsMessageViewFragment> supertypeInjector, Provider<SponsoredCategoriesFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final void injectMembers(SponsoredCategoriesFragment instance) {
        // A null fragment fails here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are set first, so they are in place before the fragment's own
        // fields are assigned.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.progressDialogUtil = progressDialogUtilProvider.get();
    }

    /**
     * Same as calling the constructor; the arguments are passed through unchanged.
     */
    public static MembersInjector<SponsoredCategoriesFragment> create(MembersInjector<NoResultsMessageViewFragment> supertypeInjector, Provider<SponsoredCategoriesFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new SponsoredCategoriesFragment_MembersInjector(supertypeInjector, presenterProvider, progressDialogUtilProvider);
    }
}
