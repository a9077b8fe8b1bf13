/*
 * Fills the injectable fields of a SponsoredMerchantsFragment. injectMembers first lets the
 * Fragment-level injector handle inherited members and then sets the presenter from its provider.
 * Each call therefore yields whatever presenter that provider returns at that moment.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.support.v4.app.Fragment;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter of a SponsoredMerchantsFragment.
 */
public final class SponsoredMerchantsFragment_MembersInjector implements MembersInjector<SponsoredMerchantsFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<SponsoredMerchantsFragmentPresenter> presenterProvider;

    public SponsoredMerchantsFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<SponsoredMerchantsFragmentPresenter> presenterProvider) {
        // As in the factory, these null checks run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(SponsoredMerchantsFragment instance) {
        // A null fragment is rejected with a NullPointerException before either injector runs, so
        // nothing is left partly injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SponsoredMerchantsFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<SponsoredMerchantsFragmentPresenter> presenterProvider) {
        return new SponsoredMerchantsFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
