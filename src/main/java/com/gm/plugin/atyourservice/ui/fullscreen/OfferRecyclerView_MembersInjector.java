/*
 * Fills the injected fields of an OfferRecyclerView that already exists. It runs the RecyclerView
 * injector first, then sets the image loader, row presenter and impression reporter from their
 * providers. OfferRecyclerView calls this from its constructor, before it sets its adapter.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.support.v7.widget.RecyclerView;

import unnamed.MembersInjector;
import unnamed.Picasso;
import unnamed.Provider;

/**
 * Sets the image loader, row presenter and impression reporter of an OfferRecyclerView.
 */
public final class OfferRecyclerView_MembersInjector implements MembersInjector<OfferRecyclerView> {
    private final MembersInjector<RecyclerView> supertypeInjector;
    private final Provider<Picasso> picassoProvider;
    private final Provider<OfferRecyclerViewPresenter> presenterProvider;
    private final Provider<TrackingImpressionDelegate> trackingImpressionDelegateProvider;

    public OfferRecyclerView_MembersInjector(MembersInjector<RecyclerView> supertypeInjector, Provider<Picasso> picassoProvider, Provider<OfferRecyclerViewPresenter> presenterProvider, Provider<TrackingImpressionDelegate> trackingImpressionDelegateProvider) {
        // These null checks are asserts, so they run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert trackingImpressionDelegateProvider != null;
        this.trackingImpressionDelegateProvider = trackingImpressionDelegateProvider;
    }

    @Override
    public final void injectMembers(OfferRecyclerView instance) {
        // A null view fails at once with a clear message rather than at the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are filled first, so anything RecyclerView needs is in place before
        // this type's own fields.
        supertypeInjector.injectMembers(instance);
        // Each field asks its provider anew, so two list views get the same loader or presenter
        // only when that provider is scoped.
        instance.picasso = picassoProvider.get();
        instance.presenter = presenterProvider.get();
        instance.trackingImpressionDelegate = trackingImpressionDelegateProvider.get();
    }

    public static MembersInjector<OfferRecyclerView> create(MembersInjector<RecyclerView> supertypeInjector, Provider<Picasso> picassoProvider, Provider<OfferRecyclerViewPresenter> presenterProvider, Provider<TrackingImpressionDelegate> trackingImpressionDelegateProvider) {
        return new OfferRecyclerView_MembersInjector(supertypeInjector, picassoProvider, presenterProvider, trackingImpressionDelegateProvider);
    }
}
