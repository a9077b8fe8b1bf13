/*
 * Fills the injected fields of an AtYourServiceSettingsFragment: the Fragment's own members first
 * through the supertype injector, then the presenter and progress spinner from their providers.
 * The fields are package-private, which lets this class in the same package assign them directly.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.support.v4.app.Fragment;

import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter and progress spinner of an AtYourServiceSettingsFragment.
 */
public final class AtYourServiceSettingsFragment_MembersInjector implements MembersInjector<AtYourServiceSettingsFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<AtYourServiceSettingsFragmentPresenter> presenterProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public AtYourServiceSettingsFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<AtYourServiceSettingsFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final void injectMembers(AtYourServiceSettingsFragment instance) {
        // A null instance fails at once with a clear message rather than partway through
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the fields below, so superclass members are set first.
        supertypeInjector.injectMembers(instance);
        // Each call takes a value from the provider, so a second injection replaces the fields
        // with whatever the providers give then.
        instance.presenter = presenterProvider.get();
        instance.progressDialogUtil = progressDialogUtilProvider.get();
    }

    public static MembersInjector<AtYourServiceSettingsFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<AtYourServiceSettingsFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new AtYourServiceSettingsFragment_MembersInjector(supertypeInjector, presenterProvider, progressDialogUtilProvider);
    }
}
