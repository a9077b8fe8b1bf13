/*
 * Fills the injected fields of an existing PoiRecyclerView. It runs the RecyclerView injector
 * first, then sets the image loader, data helper, unit converter and impression reporter from
 * their providers. PoiRecyclerView calls this from its constructor, before it creates its adapter.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.support.v7.widget.RecyclerView;

import unnamed.MembersInjector;
import unnamed.Picasso;
import unnamed.Provider;
import unnamed.UnitConversionUtil;

/**
 * Sets the image loader, data helper, unit conversion and impression reporter of a
 * PoiRecyclerView.
 */
public final class PoiRecyclerView_MembersInjector implements MembersInjector<PoiRecyclerView> {
    private final MembersInjector<RecyclerView> supertypeInjector;
    private final Provider<Picasso> picassoProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<UnitConversionUtil> unitConversionUtilProvider;
    private final Provider<TrackingImpressionDelegate> trackingImpressionDelegateProvider;

    public PoiRecyclerView_MembersInjector(MembersInjector<RecyclerView> supertypeInjector, Provider<Picasso> picassoProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<UnitConversionUtil> unitConversionUtilProvider, Provider<TrackingImpressionDelegate> trackingImpressionDelegateProvider) {
        // These null checks are asserts, so they run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert unitConversionUtilProvider != null;
        this.unitConversionUtilProvider = unitConversionUtilProvider;
        assert trackingImpressionDelegateProvider != null;
        this.trackingImpressionDelegateProvider = trackingImpressionDelegateProvider;
    }

    @Override
    public final void injectMembers(PoiRecyclerView instance) {
        // A null view fails at once with a clear message instead of at a later field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype's members go first, so RecyclerView's own fields are set before this
        // type's.
        supertypeInjector.injectMembers(instance);
        instance.picasso = picassoProvider.get();
        // The tap handler stores the chosen place in this helper; the view and the screen's
        // presenter share that place only if the provider hands out the same helper to both.
        instance.aysDataHelper = aysDataHelperProvider.get();
        // Asked anew on each injection; getDistance needs it before the first bind.
        instance.unitConversionUtil = unitConversionUtilProvider.get();
        instance.trackingImpressionDelegate = trackingImpressionDelegateProvider.get();
    }

    public static MembersInjector<PoiRecyclerView> create(MembersInjector<RecyclerView> supertypeInjector, Provider<Picasso> picassoProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<UnitConversionUtil> unitConversionUtilProvider, Provider<TrackingImpressionDelegate> trackingImpressionDelegateProvider) {
        return new PoiRecyclerView_MembersInjector(supertypeInjector, picassoProvider, aysDataHelperProvider, unitConversionUtilProvider, trackingImpressionDelegateProvider);
    }
}
