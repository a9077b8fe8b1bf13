/*
 * Fills the injectable fields of a SponsoredMerchantsRecyclerView. injectMembers rejects a null
 * view, lets the RecyclerView-level injector handle inherited members, and then sets picasso from
 * its provider. The provider's get() runs again on each injection, because nothing is cached here.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.support.v7.widget.RecyclerView;

import unnamed.MembersInjector;
import unnamed.Picasso;
import unnamed.Provider;

/**
 * Sets the image loader of a SponsoredMerchantsRecyclerView.
 */
public final class SponsoredMerchantsRecyclerView_MembersInjector implements MembersInjector<SponsoredMerchantsRecyclerView> {
    private final MembersInjector<RecyclerView> supertypeInjector;
    private final Provider<Picasso> picassoProvider;

    public SponsoredMerchantsRecyclerView_MembersInjector(MembersInjector<RecyclerView> supertypeInjector, Provider<Picasso> picassoProvider) {
        // These null checks on the providers apply only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public final void injectMembers(SponsoredMerchantsRecyclerView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.picasso = picassoProvider.get();
    }

    public static MembersInjector<SponsoredMerchantsRecyclerView> create(MembersInjector<RecyclerView> supertypeInjector, Provider<Picasso> picassoProvider) {
        return new SponsoredMerchantsRecyclerView_MembersInjector(supertypeInjector, picassoProvider);
    }
}
