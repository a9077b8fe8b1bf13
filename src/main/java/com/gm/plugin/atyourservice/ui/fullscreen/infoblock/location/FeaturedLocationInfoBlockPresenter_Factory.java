/*
 * Builds a new FeaturedLocationInfoBlockPresenter on every get() by querying three providers,
 * which the factory keeps for its lifetime. create is a static wrapper around the constructor.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new FeaturedLocationInfoBlockPresenter.
 */
public final class FeaturedLocationInfoBlockPresenter_Factory implements Factory<FeaturedLocationInfoBlockPresenter> {
    private final Provider<Navigator> routerProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    public FeaturedLocationInfoBlockPresenter_Factory(Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // The asserts guard against null providers only when assertions are enabled; without them
        // a null provider fails at the first get().
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public final FeaturedLocationInfoBlockPresenter get() {
        // Arguments follow the constructor's order: router, data helper, then tracking.
        return new FeaturedLocationInfoBlockPresenter(routerProvider.get(), aysDataHelperProvider.get(), trackingUtilProvider.get());
    }

    public static Factory<FeaturedLocationInfoBlockPresenter> create(Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        return new FeaturedLocationInfoBlockPresenter_Factory(routerProvider, aysDataHelperProvider, trackingUtilProvider);
    }
}
