/*
 * Fills the injectable fields of a SmartAlertOfferShim: first the fields of its Fragment
 * supertype, then its presenter, which is taken from the presenter provider on each call.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import android.support.v4.app.Fragment;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter of a SmartAlertOfferShim.
 */
public final class SmartAlertOfferShim_MembersInjector implements MembersInjector<SmartAlertOfferShim> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<SmartAlertOfferShimPresenter> presenterProvider;

    public SmartAlertOfferShim_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<SmartAlertOfferShimPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(SmartAlertOfferShim instance) {
        // A null target fails at once with a NullPointerException instead of partway through
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype fields go first, so the presenter is assigned last and replaces any
        // earlier presenter on a repeated call.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SmartAlertOfferShim> create(MembersInjector<Fragment> supertypeInjector, Provider<SmartAlertOfferShimPresenter> presenterProvider) {
        return new SmartAlertOfferShim_MembersInjector(supertypeInjector, presenterProvider);
    }
}
