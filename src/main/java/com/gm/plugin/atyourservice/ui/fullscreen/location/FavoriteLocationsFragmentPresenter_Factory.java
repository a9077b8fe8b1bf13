/*
 * Creates FavoriteLocationsFragmentPresenter objects in two steps. get() takes one value from each
 * of six providers and passes them to the constructor. It then hands the new object to the members
 * injector before returning it. The members injector is the first constructor argument but runs
 * only after construction, so the caller receives a presenter with its injectable fields already
 * filled. Nothing is kept, so every get() builds a new presenter.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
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
public final class FavoriteLocationsFragmentPresenter_Factory implements Factory<FavoriteLocationsFragmentPresenter> {
    private final MembersInjector<FavoriteLocationsFragmentPresenter> membersInjector;
    private final Provider<Navigator> routerProvider;
    private final Provider<UserProfileHelper> userProfileHelperProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;
    private final Provider<LocationFinder> locationFinderProvider;
    private final Provider<VehicleDataService> dataSourceProvider;

    public FavoriteLocationsFragmentPresenter_Factory(MembersInjector<FavoriteLocationsFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider) {
        // These checks run only with assertions enabled; otherwise a null argument is stored and
        // fails at the first get() or injection.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert userProfileHelperProvider != null;
        this.userProfileHelperProvider = userProfileHelperProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
        assert locationFinderProvider != null;
        this.locationFinderProvider = locationFinderProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final FavoriteLocationsFragmentPresenter get() {
        // The arguments follow the presenter constructor's order, which is also this factory's
        // provider order after membersInjector.
        FavoriteLocationsFragmentPresenter instance = new FavoriteLocationsFragmentPresenter(routerProvider.get(), userProfileHelperProvider.get(), aysDataHelperProvider.get(), trackingUtilProvider.get(), locationFinderProvider.get(), dataSourceProvider.get());
        // Injection needs a finished object, so it runs only after the constructor returns and
        // before the presenter leaves this method.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shorthand for the constructor that returns the Factory interface type.
     */
    public static Factory<FavoriteLocationsFragmentPresenter> create(MembersInjector<FavoriteLocationsFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<LocationFinder> locationFinderProvider, Provider<VehicleDataService> dataSourceProvider) {
        return new FavoriteLocationsFragmentPresenter_Factory(membersInjector, routerProvider, userProfileHelperProvider, aysDataHelperProvider, trackingUtilProvider, locationFinderProvider, dataSourceProvider);
    }
}
