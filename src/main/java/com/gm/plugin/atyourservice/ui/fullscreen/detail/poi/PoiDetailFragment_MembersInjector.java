/*
 * Fills the injectable fields of a PoiDetailFragment: first those of its Fragment supertype, then
 * its presenter. PoiDetailFragment.onCreateView needs the presenter set before it calls setView on
 * it.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import android.support.v4.app.Fragment;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter of a PoiDetailFragment.
 */
public final class PoiDetailFragment_MembersInjector implements MembersInjector<PoiDetailFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<PoiDetailFragmentPresenter> presenterProvider;

    public PoiDetailFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<PoiDetailFragmentPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(PoiDetailFragment instance) {
        // Rejecting null up front keeps the supertype injector from ever seeing a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each call asks the provider again, so injecting the same fragment twice may replace its
        // presenter with another instance.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PoiDetailFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<PoiDetailFragmentPresenter> presenterProvider) {
        return new PoiDetailFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
