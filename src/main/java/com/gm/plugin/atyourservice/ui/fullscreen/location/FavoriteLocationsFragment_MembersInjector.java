/*
 * Fills the two injectable fields of a FavoriteLocationsFragment that already exists. The Fragment
 * supertype injector runs first. Then a presenter and a ProgressDialogUtil are each taken from
 * their providers and written straight into the fragment's package-access fields. Each call takes
 * new values from the providers, so injecting the same fragment twice can replace its presenter.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.support.v4.app.Fragment;

import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter and progress spinner of a FavoriteLocationsFragment.
 */
public final class FavoriteLocationsFragment_MembersInjector implements MembersInjector<FavoriteLocationsFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<FavoriteLocationsFragmentPresenter> presenterProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public FavoriteLocationsFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<FavoriteLocationsFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        // Null checks that run only when the JVM has assertions enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final void injectMembers(FavoriteLocationsFragment instance) {
        // A null fragment is rejected with a named cause before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent-class fields are set first, then this fragment's own two fields.
        supertypeInjector.injectMembers(instance);
        // These direct field writes are why the fragment declares presenter and progressDialogUtil
        // without the private modifier.
        instance.presenter = presenterProvider.get();
        instance.progressDialogUtil = progressDialogUtilProvider.get();
    }

    public static MembersInjector<FavoriteLocationsFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<FavoriteLocationsFragmentPresenter> presenterProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new FavoriteLocationsFragment_MembersInjector(supertypeInjector, presenterProvider, progressDialogUtilProvider);
    }
}
