/*
 * Builds PoiDetailInfoBlockPresenter objects from a members injector and nine providers. The
 * constructor only stores them. Each get() asks every provider for one object and passes the nine
 * results to the presenter's constructor in its parameter order. It then runs the members injector
 * on the new presenter and returns it. create() is a static shortcut for the constructor. Adding
 * or removing a presenter constructor parameter means changing the fields, the constructor, get()
 * and create() alike, since all four mirror it.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.util.AysAndroidSystemUtil;

import unnamed.BusWrapper;
import unnamed.EventBus;
import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.PhoneNumberFormatter;
import unnamed.Provider;
import unnamed.SessionManager;

/**
 * Each get() constructs a new presenter, then runs the members injector on it.
 */
public final class PoiDetailInfoBlockPresenter_Factory implements Factory<PoiDetailInfoBlockPresenter> {
    private final MembersInjector<PoiDetailInfoBlockPresenter> membersInjector;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    /**
     * Supplies the SessionManager whose isEntitled() decides in showPoi whether the directions
     * button appears.
     */
    private final Provider<SessionManager> sendToNavigationSupportedEntitlementProvider;
    /**
     * Gives the helper that answers whether a place is a favourite, reads the user profile and
     * saves favourite changes.
     */
    private final Provider<UserProfileHelper> userProfileHelperProvider;
    private final Provider<AccountDetailsProvider> accountDetailsProvider;
    private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;
    private final Provider<AysAndroidSystemUtil> aysAndroidSystemUtilProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;
    /**
     * Supplies the bus on which showPoi posts an impression tracking event each time a place is
     * shown.
     */
    private final Provider<EventBus> eventBusProvider;
    /**
     * Its BusWrapper goes to the presenter's superclass constructor rather than to a field of the
     * presenter.
     */
    private final Provider<BusWrapper> scheduleServiceRouterProvider;

    public PoiDetailInfoBlockPresenter_Factory(MembersInjector<PoiDetailInfoBlockPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<SessionManager> sendToNavigationSupportedEntitlementProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<AccountDetailsProvider> accountDetailsProvider, Provider<PhoneNumberFormatter> phoneNumberFormatterProvider, Provider<AysAndroidSystemUtil> aysAndroidSystemUtilProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<EventBus> eventBusProvider, Provider<BusWrapper> scheduleServiceRouterProvider) {
        // Enforced only when Java assertions are enabled; without them, a null provider is stored
        // and fails on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert sendToNavigationSupportedEntitlementProvider != null;
        this.sendToNavigationSupportedEntitlementProvider = sendToNavigationSupportedEntitlementProvider;
        assert userProfileHelperProvider != null;
        this.userProfileHelperProvider = userProfileHelperProvider;
        assert accountDetailsProvider != null;
        this.accountDetailsProvider = accountDetailsProvider;
        assert phoneNumberFormatterProvider != null;
        this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
        assert aysAndroidSystemUtilProvider != null;
        this.aysAndroidSystemUtilProvider = aysAndroidSystemUtilProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert scheduleServiceRouterProvider != null;
        this.scheduleServiceRouterProvider = scheduleServiceRouterProvider;
    }

    @Override
    public final PoiDetailInfoBlockPresenter get() {
        // Every get() calls all nine providers, so whether two presenters share a helper is up to
        // the provider that supplies it.
        PoiDetailInfoBlockPresenter instance = new PoiDetailInfoBlockPresenter(aysDataHelperProvider.get(), sendToNavigationSupportedEntitlementProvider.get(), userProfileHelperProvider.get(), accountDetailsProvider.get(), phoneNumberFormatterProvider.get(), aysAndroidSystemUtilProvider.get(), trackingUtilProvider.get(), eventBusProvider.get(), scheduleServiceRouterProvider.get());
        // Runs after construction, so values it sets are absent while the presenter's constructor
        // runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PoiDetailInfoBlockPresenter> create(MembersInjector<PoiDetailInfoBlockPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<SessionManager> sendToNavigationSupportedEntitlementProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<AccountDetailsProvider> accountDetailsProvider, Provider<PhoneNumberFormatter> phoneNumberFormatterProvider, Provider<AysAndroidSystemUtil> aysAndroidSystemUtilProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<EventBus> eventBusProvider, Provider<BusWrapper> scheduleServiceRouterProvider) {
        return new PoiDetailInfoBlockPresenter_Factory(membersInjector, aysDataHelperProvider, sendToNavigationSupportedEntitlementProvider, userProfileHelperProvider, accountDetailsProvider, phoneNumberFormatterProvider, aysAndroidSystemUtilProvider, trackingUtilProvider, eventBusProvider, scheduleServiceRouterProvider);
    }
}
