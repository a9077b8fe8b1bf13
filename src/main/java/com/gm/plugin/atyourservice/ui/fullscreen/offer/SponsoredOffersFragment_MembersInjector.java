/*
 * Fills the injected fields of SponsoredOffersFragment: the presenter, the driver distraction
 * prompt helper and the progress dialog helper. injectMembers first runs the injector for the
 * NoResultsMessageViewFragment supertype, then assigns each field from its provider. The fields
 * are set directly, so they must stay visible within this package.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.offer;

import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Provider;

public final class SponsoredOffersFragment_MembersInjector implements MembersInjector<SponsoredOffersFragment> {
    private final Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;
    private final Provider<SponsoredOffersFragmentPresenter> presenterProvider;
    private final MembersInjector<NoResultsMessageViewFragment> supertypeInjector;

    public SponsoredOffersFragment_MembersInjector(MembersInjector<NoResultsMessageViewFragment> supertypeInjector, Provider<SponsoredOffersFragmentPresenter> presenterProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert driverDistractionPromptUtilProvider != null;
        this.driverDistractionPromptUtilProvider = driverDistractionPromptUtilProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final void injectMembers(SponsoredOffersFragment instance) {
        // A null fragment fails with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are set first so inherited fields are filled before this class's own.
        this.supertypeInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
        instance.driverDistractionPromptUtil = this.driverDistractionPromptUtilProvider.get();
        instance.progressDialogUtil = this.progressDialogUtilProvider.get();
    }

    /**
     * Convenience constructor wrapper; argument order matches the constructor.
     */
    public static MembersInjector<SponsoredOffersFragment> create(MembersInjector<NoResultsMessageViewFragment> supertypeInjector, Provider<SponsoredOffersFragmentPresenter> presenterProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new SponsoredOffersFragment_MembersInjector(supertypeInjector, presenterProvider, driverDistractionPromptUtilProvider, progressDialogUtilProvider);
    }
}
