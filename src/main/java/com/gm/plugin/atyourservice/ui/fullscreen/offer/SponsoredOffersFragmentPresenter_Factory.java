/*
 * Builds SponsoredOffersFragmentPresenter for dependency injection. The constructor stores one
 * provider per presenter constructor argument plus a members injector. Each get call pulls a value
 * from every provider, constructs a new presenter with them in the constructor's order, and then
 * runs the members injector on it. The static create method is a shorthand for the constructor.
 * The null asserts only run when Java assertions are enabled, so with them off a null provider
 * fails later, inside get.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.offer;

import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import unnamed.Factory;
import unnamed.LocationFinder;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.Provider;
import unnamed.VehicleDataService;

public final class SponsoredOffersFragmentPresenter_Factory implements Factory<SponsoredOffersFragmentPresenter> {
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<AysSdkHelper> aysSdkHelperProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider;
    private final Provider<LocationFinder> locationFinderProvider;
    private final MembersInjector<SponsoredOffersFragmentPresenter> membersInjector;
    private final Provider<Navigator> routerProvider;
    private final Provider<ObservableUtils> rxUtilProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    /**
     * Arguments are the members injector followed by providers in the same order as the presenter
     * constructor takes its arguments.
     */
    public SponsoredOffersFragmentPresenter_Factory(MembersInjector<SponsoredOffersFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<ObservableUtils> rxUtilProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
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
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
        assert rxUtilProvider != null;
        this.rxUtilProvider = rxUtilProvider;
        assert driverDistractionPromptUtilProvider != null;
        this.driverDistractionPromptUtilProvider = driverDistractionPromptUtilProvider;
    }

    @Override
    public final SponsoredOffersFragmentPresenter get() {
        // A new presenter is built on every call; any sharing depends on what the providers
        // themselves return.
        SponsoredOffersFragmentPresenter instance = new SponsoredOffersFragmentPresenter(this.routerProvider.get(), this.locationFinderProvider.get(), this.dataSourceProvider.get(), this.aysDataHelperProvider.get(), this.trackingUtilProvider.get(), this.aysSdkHelperProvider.get(), this.rxUtilProvider.get(), this.driverDistractionPromptUtilProvider.get());
        // Field and method injection runs after construction, so members it sets are not yet set
        // while the constructor runs.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Returns a new factory each call, with the same arguments in the same order as the
     * constructor.
     */
    public static Factory<SponsoredOffersFragmentPresenter> create(MembersInjector<SponsoredOffersFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<ObservableUtils> rxUtilProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
        return new SponsoredOffersFragmentPresenter_Factory(membersInjector, routerProvider, locationFinderProvider, dataSourceProvider, aysDataHelperProvider, trackingUtilProvider, aysSdkHelperProvider, rxUtilProvider, driverDistractionPromptUtilProvider);
    }
}
