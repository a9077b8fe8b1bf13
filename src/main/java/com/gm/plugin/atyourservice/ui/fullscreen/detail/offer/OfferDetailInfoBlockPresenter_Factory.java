/*
 * Builds OfferDetailInfoBlockPresenter objects from six providers, one per constructor parameter,
 * plus a members injector for the finished object. The providers are only stored at construction
 * and are called in get(). Each presenter's dependencies are therefore resolved at the moment it
 * is made. create is a static alternative to the constructor, with the same argument order.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.util.AysAndroidSystemUtil;

import unnamed.BusWrapper;
import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new presenter, then runs the members injector on it.
 */
public final class OfferDetailInfoBlockPresenter_Factory implements Factory<OfferDetailInfoBlockPresenter> {
    /**
     * Runs on each new presenter after its constructor returns, so the constructor cannot rely on
     * fields this injector sets.
     */
    private final MembersInjector<OfferDetailInfoBlockPresenter> membersInjector;
    private final Provider<Navigator> routerProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<UserProfileHelper> userProfileHelperProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;
    private final Provider<AysAndroidSystemUtil> aysAndroidSystemUtilProvider;
    /**
     * Supplies the BusWrapper that the presenter passes to its DeepLinkInfoBlockPresenter
     * superclass under the parameter name scheduleServiceRouter.
     */
    private final Provider<BusWrapper> scheduleServiceRouterProvider;

    public OfferDetailInfoBlockPresenter_Factory(MembersInjector<OfferDetailInfoBlockPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<AysAndroidSystemUtil> aysAndroidSystemUtilProvider, Provider<BusWrapper> scheduleServiceRouterProvider) {
        // These asserts only run with JVM assertions enabled; without them a null provider is kept
        // and the failure appears at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert userProfileHelperProvider != null;
        this.userProfileHelperProvider = userProfileHelperProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
        assert aysAndroidSystemUtilProvider != null;
        this.aysAndroidSystemUtilProvider = aysAndroidSystemUtilProvider;
        assert scheduleServiceRouterProvider != null;
        this.scheduleServiceRouterProvider = scheduleServiceRouterProvider;
    }

    @Override
    public final OfferDetailInfoBlockPresenter get() {
        // Each provider is called once per presenter, in constructor parameter order, so a
        // provider that returns new objects gives every presenter its own set.
        OfferDetailInfoBlockPresenter instance = new OfferDetailInfoBlockPresenter(routerProvider.get(), aysDataHelperProvider.get(), userProfileHelperProvider.get(), trackingUtilProvider.get(), aysAndroidSystemUtilProvider.get(), scheduleServiceRouterProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Passes every argument unchanged to the constructor and returns the factory under its Factory
     * interface type.
     */
    public static Factory<OfferDetailInfoBlockPresenter> create(MembersInjector<OfferDetailInfoBlockPresenter> membersInjector, Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<AysAndroidSystemUtil> aysAndroidSystemUtilProvider, Provider<BusWrapper> scheduleServiceRouterProvider) {
        return new OfferDetailInfoBlockPresenter_Factory(membersInjector, routerProvider, aysDataHelperProvider, userProfileHelperProvider, trackingUtilProvider, aysAndroidSystemUtilProvider, scheduleServiceRouterProvider);
    }
}
