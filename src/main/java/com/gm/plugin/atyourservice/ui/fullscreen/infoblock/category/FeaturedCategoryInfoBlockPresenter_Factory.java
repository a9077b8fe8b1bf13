/*
 * Builds a new FeaturedCategoryInfoBlockPresenter on each get() from three providers. The
 * providers are held for the factory's lifetime and queried afresh every time, and create wraps
 * the constructor.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new FeaturedCategoryInfoBlockPresenter.
 */
public final class FeaturedCategoryInfoBlockPresenter_Factory implements Factory<FeaturedCategoryInfoBlockPresenter> {
    private final Provider<Navigator> routerProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    public FeaturedCategoryInfoBlockPresenter_Factory(Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // as a NullPointerException in get().
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public final FeaturedCategoryInfoBlockPresenter get() {
        // Order must match the constructor: router, data helper, then tracking. This differs from
        // the order used by the POI presenter factory.
        return new FeaturedCategoryInfoBlockPresenter(routerProvider.get(), aysDataHelperProvider.get(), trackingUtilProvider.get());
    }

    public static Factory<FeaturedCategoryInfoBlockPresenter> create(Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        return new FeaturedCategoryInfoBlockPresenter_Factory(routerProvider, aysDataHelperProvider, trackingUtilProvider);
    }
}
