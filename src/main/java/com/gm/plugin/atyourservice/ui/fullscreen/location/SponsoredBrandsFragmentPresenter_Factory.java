/*
 * Creates SponsoredBrandsFragmentPresenter objects. get() takes one value from each of six
 * providers, constructs the presenter, and runs the members injector on it before returning. The
 * dependency types are the same six as FeaturedOfferInfoBlockPresenter_Factory's. Here
 * AysSdkHelper comes before TrackingUtil, matching this presenter's constructor. Nothing is kept,
 * so every get() builds a new presenter.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.LocationFinder;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.Provider;
import unnamed.VehicleDataService;

/**
 * Each get() constructs a new presenter, then runs the members injector on it.
 */
public final class SponsoredBrandsFragmentPresenter_Factory implements Factory<SponsoredBrandsFragmentPresenter> {
    private final MembersInjector<SponsoredBrandsFragmentPresenter> membersInjector;
    private final Provider<Navigator> routerProvider;
    private final Provider<LocationFinder> locationFinderProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<AysSdkHelper> aysSdkHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    public SponsoredBrandsFragmentPresenter_Factory(MembersInjector<SponsoredBrandsFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // These checks run only with assertions enabled; otherwise a null argument is stored and
        // fails at the first get() or injection.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert locationFinderProvider != null;
        this.locationFinderProvider = locationFinderProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public final SponsoredBrandsFragmentPresenter get() {
        // The arguments follow the presenter constructor's order: aysSdkHelper comes before
        // trackingUtil, the reverse of the featured-offer presenter's order.
        SponsoredBrandsFragmentPresenter instance = new SponsoredBrandsFragmentPresenter(routerProvider.get(), locationFinderProvider.get(), dataSourceProvider.get(), aysDataHelperProvider.get(), aysSdkHelperProvider.get(), trackingUtilProvider.get());
        // Injection runs on the finished object, so any injected fields are set before the caller
        // receives the presenter.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shorthand for the constructor that returns the Factory interface type.
     */
    public static Factory<SponsoredBrandsFragmentPresenter> create(MembersInjector<SponsoredBrandsFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        return new SponsoredBrandsFragmentPresenter_Factory(membersInjector, routerProvider, locationFinderProvider, dataSourceProvider, aysDataHelperProvider, aysSdkHelperProvider, trackingUtilProvider);
    }
}
