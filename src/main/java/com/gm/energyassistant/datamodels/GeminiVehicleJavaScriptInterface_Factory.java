/*
 * Builds the vehicle JavaScript bridge from nine providers, one for each constructor argument. The
 * constructor stores each provider. Every call to get() asks each provider for a value and passes
 * them to a new bridge object. Because of this, each call yields a separate instance with its own
 * pending-request fields and event bus handlers, and those handlers are released only by calling
 * onDestroy on that same instance. The static create method calls the constructor and returns the
 * result as a Factory.
 */
package com.gm.energyassistant.datamodels;

import com.gm.gemini.model.Vehicle;

import unnamed.BleDataHelper;
import unnamed.DiagnosticsReader;
import unnamed.EventBus;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.RoutingCommandCondition;
import unnamed.VehicleDataService;
import unnamed.VehicleServiceBase;
import unnamed.VehicleServiceLauncher;
import unnamed.WebViewHost;

public final class GeminiVehicleJavaScriptInterface_Factory implements
        Factory<GeminiVehicleJavaScriptInterface> {
    /**
     * Final, so the set of sources is fixed after construction. Only get() reads them.
     */
    private final Provider<Vehicle> selectedVehicleProvider;
    private final Provider<WebViewHost> jsBridgeWebViewInterfaceProvider;
    private final Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DiagnosticsReader> dataDelegateProvider;
    private final Provider<VehicleServiceBase> onStarVehicleEntitlementProvider;
    private final Provider<BleDataHelper> bleDataHelperProvider;
    private final Provider<VehicleDataService> persistedDataSourceProvider;
    private final Provider<RoutingCommandCondition> navigationServiceEntitlementProvider;

    public GeminiVehicleJavaScriptInterface_Factory(
            Provider<Vehicle> selectedVehicleProvider,
            Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
            Provider<VehicleServiceLauncher> vehicleServiceHelperProvider,
            Provider<EventBus> eventBusProvider,
            Provider<DiagnosticsReader> dataDelegateProvider,
            Provider<VehicleServiceBase> onStarVehicleEntitlementProvider,
            Provider<BleDataHelper> bleDataHelperProvider,
            Provider<VehicleDataService> persistedDataSourceProvider,
            Provider<RoutingCommandCondition> navigationServiceEntitlementProvider) {
        // These null checks run only when Java assertions are enabled. Without assertions, a null
        // provider is stored and fails only when get() calls it.
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert jsBridgeWebViewInterfaceProvider != null;
        this.jsBridgeWebViewInterfaceProvider = jsBridgeWebViewInterfaceProvider;
        assert vehicleServiceHelperProvider != null;
        this.vehicleServiceHelperProvider = vehicleServiceHelperProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert dataDelegateProvider != null;
        this.dataDelegateProvider = dataDelegateProvider;
        assert onStarVehicleEntitlementProvider != null;
        this.onStarVehicleEntitlementProvider = onStarVehicleEntitlementProvider;
        assert bleDataHelperProvider != null;
        this.bleDataHelperProvider = bleDataHelperProvider;
        assert persistedDataSourceProvider != null;
        this.persistedDataSourceProvider = persistedDataSourceProvider;
        assert navigationServiceEntitlementProvider != null;
        this.navigationServiceEntitlementProvider = navigationServiceEntitlementProvider;
    }

    @Override
    public final GeminiVehicleJavaScriptInterface get() {
        // The providers are read in the order the bridge constructor expects: vehicle, web view
        // host, service launcher, event bus, diagnostics reader, entitlement service, data helper,
        // data service, routing condition.
        return new GeminiVehicleJavaScriptInterface(
                selectedVehicleProvider.get(),
                jsBridgeWebViewInterfaceProvider.get(),
                vehicleServiceHelperProvider.get(),
                eventBusProvider.get(),
                dataDelegateProvider.get(),
                onStarVehicleEntitlementProvider.get(),
                bleDataHelperProvider.get(),
                persistedDataSourceProvider.get(),
                navigationServiceEntitlementProvider.get());
    }

    /**
     * Gives the same result as calling the constructor, returned through the Factory interface
     * type.
     */
    public static Factory<GeminiVehicleJavaScriptInterface> create(
            Provider<Vehicle> selectedVehicleProvider,
            Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
            Provider<VehicleServiceLauncher> vehicleServiceHelperProvider,
            Provider<EventBus> eventBusProvider,
            Provider<DiagnosticsReader> dataDelegateProvider,
            Provider<VehicleServiceBase> onStarVehicleEntitlementProvider,
            Provider<BleDataHelper> bleDataHelperProvider,
            Provider<VehicleDataService> persistedDataSourceProvider,
            Provider<RoutingCommandCondition> navigationServiceEntitlementProvider) {
        return new GeminiVehicleJavaScriptInterface_Factory(selectedVehicleProvider,
                jsBridgeWebViewInterfaceProvider,
                vehicleServiceHelperProvider,
                eventBusProvider,
                dataDelegateProvider,
                onStarVehicleEntitlementProvider,
                bleDataHelperProvider,
                persistedDataSourceProvider,
                navigationServiceEntitlementProvider);
    }
}
