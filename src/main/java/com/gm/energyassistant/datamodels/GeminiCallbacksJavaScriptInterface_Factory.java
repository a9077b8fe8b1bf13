/*
 * Builds the callbacks JavaScript bridge object from six providers, one for each constructor
 * argument. The constructor stores the providers. Each call to get() asks every provider for a
 * value and passes them, in a fixed order, to a new bridge object, so no instance is cached
 * between calls. The static create method calls the constructor and returns the result as a
 * Factory.
 */
package com.gm.energyassistant.datamodels;

import android.content.Context;

import com.gm.gemini.model.Vehicle;

import unnamed.DiagnosticsReader;
import unnamed.EventBus;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.VehicleDataService;
import unnamed.WebViewHost;

public final class GeminiCallbacksJavaScriptInterface_Factory implements
        Factory<GeminiCallbacksJavaScriptInterface> {
    /**
     * Holds one provider for each constructor argument of the bridge object. They are final, so
     * the sources are fixed once the factory is built, and only get() reads them.
     */
    private final Provider<Vehicle> vehicleProvider;
    private final Provider<WebViewHost> jsBridgeWebViewInterfaceProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DiagnosticsReader> dataDelegateProvider;
    private final Provider<VehicleDataService> persistedDataSourceProvider;

    public GeminiCallbacksJavaScriptInterface_Factory(
            Provider<Vehicle> vehicleProvider,
            Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<DiagnosticsReader> dataDelegateProvider,
            Provider<VehicleDataService> persistedDataSourceProvider) {
        // These null checks run only when Java assertions are enabled. Without assertions, a null
        // provider is stored as is and fails only when get() calls it.
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert jsBridgeWebViewInterfaceProvider != null;
        this.jsBridgeWebViewInterfaceProvider = jsBridgeWebViewInterfaceProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataDelegateProvider != null;
        this.dataDelegateProvider = dataDelegateProvider;
        assert persistedDataSourceProvider != null;
        this.persistedDataSourceProvider = persistedDataSourceProvider;
    }

    @Override
    public final GeminiCallbacksJavaScriptInterface get() {
        // The providers are read in the order the bridge constructor expects: vehicle, web view
        // host, event bus, context, diagnostics reader, data service. Every call returns a new
        // object.
        return new GeminiCallbacksJavaScriptInterface(
                vehicleProvider.get(),
                jsBridgeWebViewInterfaceProvider.get(),
                eventBusProvider.get(),
                contextProvider.get(),
                dataDelegateProvider.get(),
                persistedDataSourceProvider.get());
    }

    /**
     * Gives the same result as calling the constructor, but typed as the Factory interface.
     */
    public static Factory<GeminiCallbacksJavaScriptInterface> create(
            Provider<Vehicle> vehicleProvider,
            Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<DiagnosticsReader> dataDelegateProvider,
            Provider<VehicleDataService> persistedDataSourceProvider) {
        return new GeminiCallbacksJavaScriptInterface_Factory(vehicleProvider,
                jsBridgeWebViewInterfaceProvider,
                eventBusProvider,
                contextProvider,
                dataDelegateProvider,
                persistedDataSourceProvider);
    }
}
