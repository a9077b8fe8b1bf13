/*
 * Builds FeaturedOfferInfoBlockPresenter objects from six providers. The constructor only stores
 * the providers. Each get() asks every provider for a value at that moment and passes the six
 * values to the presenter's constructor. No presenter is kept, so two get() calls yield two
 * presenters; whether they share dependencies depends on the providers. Unlike the two location
 * presenter factories in this package, no members injector runs after construction.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer;

import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.LocationFinder;
import unnamed.Navigator;
import unnamed.Provider;
import unnamed.VehicleDataService;

/**
 * Each get() constructs a new FeaturedOfferInfoBlockPresenter.
 */
public final class FeaturedOfferInfoBlockPresenter_Factory implements Factory<FeaturedOfferInfoBlockPresenter> {
    private final Provider<Navigator> routerProvider;
    private final Provider<LocationFinder> locationFinderProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;
    private final Provider<AysSdkHelper> aysSdkHelperProvider;

    public FeaturedOfferInfoBlockPresenter_Factory(Provider<Navigator> routerProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<AysSdkHelper> aysSdkHelperProvider) {
        // The null checks run only when the JVM has assertions enabled; without them a null
        // provider is stored silently and fails with a NullPointerException at the first get().
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert locationFinderProvider != null;
        this.locationFinderProvider = locationFinderProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
    }

    @Override
    public final FeaturedOfferInfoBlockPresenter get() {
        // The argument order must match the presenter constructor's parameters, since several are
        // distinct types only by position in the call. The provider calls run left to right, once
        // per get().
        return new FeaturedOfferInfoBlockPresenter(routerProvider.get(), locationFinderProvider.get(), dataSourceProvider.get(), aysDataHelperProvider.get(), trackingUtilProvider.get(), aysSdkHelperProvider.get());
    }

    /**
     * Static shorthand for the constructor that returns the Factory interface type, so callers
     * depend only on get().
     */
    public static Factory<FeaturedOfferInfoBlockPresenter> create(Provider<Navigator> routerProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<AysSdkHelper> aysSdkHelperProvider) {
        return new FeaturedOfferInfoBlockPresenter_Factory(routerProvider, locationFinderProvider, dataSourceProvider, aysDataHelperProvider, trackingUtilProvider, aysSdkHelperProvider);
    }
}
