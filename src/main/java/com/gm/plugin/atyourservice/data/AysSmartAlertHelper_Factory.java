/*
 * Builds AysSmartAlertHelper instances for the injector from six providers, one per constructor
 * argument. The constructor and create() only store the providers, and nothing is resolved until
 * get(), which asks every provider once and passes the results in. Because get() keeps no
 * instance, two calls give two separate helpers, each with its own alertsEnabled flag and its own
 * bus registration.
 */
package com.gm.plugin.atyourservice.data;

import unnamed.AtYourServiceSettings;
import unnamed.EventBus;
import unnamed.Factory;
import unnamed.LocationFinder;
import unnamed.PermissionFacade;
import unnamed.Provider;
import unnamed.VehicleDataService;

/**
 * Each get() constructs a new AysSmartAlertHelper from what the providers give then.
 */
public final class AysSmartAlertHelper_Factory implements Factory<AysSmartAlertHelper> {
    /**
     * Providers are kept rather than their values, so a helper built later gets whatever each
     * provider supplies at that time.
     */
    private final Provider<AtYourServiceSettings> aysEntitlementProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AysSdkHelper> aysSdkHelperProvider;
    private final Provider<LocationFinder> locationFinderProvider;
    private final Provider<PermissionFacade> permissionFacadeProvider;
    private final Provider<VehicleDataService> dataSourceProvider;

    public AysSmartAlertHelper_Factory(Provider<AtYourServiceSettings> aysEntitlementProvider, Provider<EventBus> eventBusProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<LocationFinder> locationFinderProvider, Provider<PermissionFacade> permissionFacadeProvider, Provider<VehicleDataService> dataSourceProvider) {
        // These are assert statements, which check only when the JVM runs with assertions on;
        // without that, a null provider fails at the first get().
        assert aysEntitlementProvider != null;
        this.aysEntitlementProvider = aysEntitlementProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
        assert locationFinderProvider != null;
        this.locationFinderProvider = locationFinderProvider;
        assert permissionFacadeProvider != null;
        this.permissionFacadeProvider = permissionFacadeProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final AysSmartAlertHelper get() {
        // The arguments follow the helper constructor's order, and since all six types differ, a
        // misordered call would not compile.
        return new AysSmartAlertHelper(this.aysEntitlementProvider.get(), this.eventBusProvider.get(), this.aysSdkHelperProvider.get(), this.locationFinderProvider.get(), this.permissionFacadeProvider.get(), this.dataSourceProvider.get());
    }

    /**
     * Static entry point equal to the constructor, returning the factory typed as its interface.
     */
    public static Factory<AysSmartAlertHelper> create(Provider<AtYourServiceSettings> aysEntitlementProvider, Provider<EventBus> eventBusProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<LocationFinder> locationFinderProvider, Provider<PermissionFacade> permissionFacadeProvider, Provider<VehicleDataService> dataSourceProvider) {
        return new AysSmartAlertHelper_Factory(aysEntitlementProvider, eventBusProvider, aysSdkHelperProvider, locationFinderProvider, permissionFacadeProvider, dataSourceProvider);
    }
}
