/*
 * Fills the injectable fields of a SavedOffersFragment. After rejecting a null fragment,
 * injectMembers runs the Fragment-level injector for inherited members. It then sets the presenter
 * and the spinner helper, each taken from its own provider on every call. The fragment uses both
 * fields only after its onActivityCreated has run this injection.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.offer;

import android.support.v4.app.Fragment;

import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter and progress spinner of a SavedOffersFragment.
 */
public final class SavedOffersFragment_MembersInjector implements MembersInjector<SavedOffersFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<SavedOffersFragmentPresenter> presenterProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public SavedOffersFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<SavedOffersFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        // These null checks apply only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final void injectMembers(SavedOffersFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The presenter is set before progressDialogUtil, so if the presenter provider throws, the
        // spinner helper stays unset.
        instance.presenter = presenterProvider.get();
        instance.progressDialogUtil = progressDialogUtilProvider.get();
    }

    public static MembersInjector<SavedOffersFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<SavedOffersFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new SavedOffersFragment_MembersInjector(supertypeInjector, presenterProvider, progressDialogUtilProvider);
    }
}
