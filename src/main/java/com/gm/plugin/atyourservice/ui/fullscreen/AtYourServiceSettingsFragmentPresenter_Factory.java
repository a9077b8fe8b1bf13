/*
 * Builds AtYourServiceSettingsFragmentPresenter instances for the dependency graph. The five
 * providers are kept as given, and each get() fetches one value from every provider in the
 * presenter constructor's order: vehicle data, user profile helper, event bus, navigator,
 * tracking. Whether callers share those values depends on the providers, not on this factory.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;

import unnamed.EventBus;
import unnamed.Factory;
import unnamed.Navigator;
import unnamed.Provider;
import unnamed.VehicleDataService;

/**
 * Each get() constructs a new AtYourServiceSettingsFragmentPresenter.
 */
public final class AtYourServiceSettingsFragmentPresenter_Factory implements Factory<AtYourServiceSettingsFragmentPresenter> {
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<UserProfileHelper> userProfileHelperProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    public AtYourServiceSettingsFragmentPresenter_Factory(Provider<VehicleDataService> dataSourceProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<EventBus> eventBusProvider, Provider<Navigator> routerProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // These asserts are checked only when assertions are enabled; otherwise a null provider is
        // stored and fails at the first get().
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert userProfileHelperProvider != null;
        this.userProfileHelperProvider = userProfileHelperProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public final AtYourServiceSettingsFragmentPresenter get() {
        // A new presenter per call; its view must still be set with setView before use.
        return new AtYourServiceSettingsFragmentPresenter(dataSourceProvider.get(), userProfileHelperProvider.get(), eventBusProvider.get(), routerProvider.get(), trackingUtilProvider.get());
    }

    public static Factory<AtYourServiceSettingsFragmentPresenter> create(Provider<VehicleDataService> dataSourceProvider, Provider<UserProfileHelper> userProfileHelperProvider, Provider<EventBus> eventBusProvider, Provider<Navigator> routerProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // Same as the constructor, offered as a static entry point that returns the Factory type.
        return new AtYourServiceSettingsFragmentPresenter_Factory(dataSourceProvider, userProfileHelperProvider, eventBusProvider, routerProvider, trackingUtilProvider);
    }
}
