/*
 * Builds PoiOffersListInfoBlockPresenter instances from four providers, one per constructor
 * argument. The providers are held for the factory's lifetime and each is queried on every get(),
 * so whether presenters share dependencies depends on what those providers return. create is a
 * static shortcut for the constructor.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new PoiOffersListInfoBlockPresenter.
 */
public final class PoiOffersListInfoBlockPresenter_Factory implements Factory<PoiOffersListInfoBlockPresenter> {
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<AysSdkHelper> aysSdkHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    public PoiOffersListInfoBlockPresenter_Factory(Provider<AysDataHelper> aysDataHelperProvider, Provider<Navigator> routerProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // These null checks are asserts, so they run only when assertions are enabled; otherwise a
        // null provider fails later, at get().
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public final PoiOffersListInfoBlockPresenter get() {
        // Argument order must match the presenter's constructor: data helper, router, SDK helper,
        // then tracking.
        return new PoiOffersListInfoBlockPresenter(aysDataHelperProvider.get(), routerProvider.get(), aysSdkHelperProvider.get(), trackingUtilProvider.get());
    }

    public static Factory<PoiOffersListInfoBlockPresenter> create(Provider<AysDataHelper> aysDataHelperProvider, Provider<Navigator> routerProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        return new PoiOffersListInfoBlockPresenter_Factory(aysDataHelperProvider, routerProvider, aysSdkHelperProvider, trackingUtilProvider);
    }
}
