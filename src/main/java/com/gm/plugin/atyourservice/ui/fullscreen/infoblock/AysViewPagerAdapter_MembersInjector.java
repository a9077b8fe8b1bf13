/*
 * Fills the injected fields of an AysViewPagerAdapter. The supertype injector handles the
 * PagerAdapter part, then the Context used to inflate pages and the Picasso used to load their
 * images are set. Each value is drawn from its provider on every call.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import unnamed.MembersInjector;
import unnamed.Picasso;
import unnamed.Provider;

/**
 * Sets the context and image loader of an AysViewPagerAdapter.
 */
public final class AysViewPagerAdapter_MembersInjector implements MembersInjector<AysViewPagerAdapter> {
    private final MembersInjector<PagerAdapter> supertypeInjector;
    private final Provider<Context> contextProvider;
    private final Provider<Picasso> picassoProvider;

    public AysViewPagerAdapter_MembersInjector(MembersInjector<PagerAdapter> supertypeInjector, Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider shows up only
        // when injectMembers calls it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public final void injectMembers(AysViewPagerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype first, then the two adapter fields, both of which must be set before the
        // adapter builds a page.
        supertypeInjector.injectMembers(instance);
        instance.context = contextProvider.get();
        instance.picasso = picassoProvider.get();
    }

    public static MembersInjector<AysViewPagerAdapter> create(MembersInjector<PagerAdapter> supertypeInjector, Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
        return new AysViewPagerAdapter_MembersInjector(supertypeInjector, contextProvider, picassoProvider);
    }
}
