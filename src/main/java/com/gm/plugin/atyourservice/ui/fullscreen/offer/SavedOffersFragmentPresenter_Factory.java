/*
 * Creates SavedOffersFragmentPresenter instances without caching. Each get() pulls a router, a
 * user profile helper, a data helper and a tracking utility from their providers and constructs
 * the presenter. It then hands the presenter to the members injector, so any members the presenter
 * inherits are filled before it is returned. create is a static shortcut for the constructor.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.offer;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new presenter, then runs the members injector on it.
 */
public final class SavedOffersFragmentPresenter_Factory implements Factory<SavedOffersFragmentPresenter> {
    /**
     * This injector is applied after construction, so constructor arguments and injected members
     * are set in two separate steps.
     */
    private final MembersInjector<SavedOffersFragmentPresenter> membersInjector;
    private final Provider<Navigator> routerProvider;
    private final Provider<UserProfileHelper> userProfileHelperProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    public SavedOffersFragmentPresenter_Factory(MembersInjector<SavedOffersFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // Each null check here runs only with assertions enabled; without them, a null provider is
        // stored and fails at the first get().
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
    }

    @Override
    public final SavedOffersFragmentPresenter get() {
        // The trackingUtil provider is read once, and the presenter passes that single instance
        // both to its base class and to its own field.
        SavedOffersFragmentPresenter instance = new SavedOffersFragmentPresenter(routerProvider.get(), userProfileHelperProvider.get(), aysDataHelperProvider.get(), trackingUtilProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SavedOffersFragmentPresenter> create(MembersInjector<SavedOffersFragmentPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<TrackingUtil> trackingUtilProvider) {
        return new SavedOffersFragmentPresenter_Factory(membersInjector, routerProvider, userProfileHelperProvider, aysDataHelperProvider, trackingUtilProvider);
    }
}
