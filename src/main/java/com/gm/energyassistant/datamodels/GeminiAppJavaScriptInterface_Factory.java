/*
 * Creates GeminiAppJavaScriptInterface instances from six injected providers, one per constructor
 * argument. The constructor stores the providers, get() builds a new instance from their current
 * values, and create wraps the constructor.
 */
package com.gm.energyassistant.datamodels;

import android.content.Context;

import com.gm.gemini.model.Vehicle;

import unnamed.BleDataHelper;
import unnamed.DialogPresenter;
import unnamed.IntentLauncher;
import unnamed.WebViewHost;
import javax.inject.Provider;
import unnamed.Factory;

/**
 * Holds providers rather than values, so each get() may receive fresh dependencies.
 */
public final class GeminiAppJavaScriptInterface_Factory implements Factory<GeminiAppJavaScriptInterface> {

    private final Provider<Vehicle> selectedVehicleProvider;
    private final Provider<WebViewHost>
            jsBridgeWebViewInterfaceProvider;
    private final Provider<BleDataHelper> bleDataHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<IntentLauncher>
            androidSystemUtilProvider;
    private final Provider<DialogPresenter>
            geminiNotificationManagerProvider;

    public GeminiAppJavaScriptInterface_Factory(
            Provider<Vehicle> selectedVehicleProvider,
            Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
            Provider<BleDataHelper> bleDataHelperProvider,
            Provider<Context> contextProvider,
            Provider<IntentLauncher> androidSystemUtilProvider,
            Provider<DialogPresenter> geminiNotificationManagerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise null providers
        // are stored as they are.
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert jsBridgeWebViewInterfaceProvider != null;
        this.jsBridgeWebViewInterfaceProvider = jsBridgeWebViewInterfaceProvider;
        assert bleDataHelperProvider != null;
        this.bleDataHelperProvider = bleDataHelperProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert androidSystemUtilProvider != null;
        this.androidSystemUtilProvider = androidSystemUtilProvider;
        assert geminiNotificationManagerProvider != null;
        this.geminiNotificationManagerProvider = geminiNotificationManagerProvider;
    }

    @Override
    public final GeminiAppJavaScriptInterface get() {
        // Every call asks each provider once, in constructor order, and returns a new instance, so
        // nothing is cached here.
        return new GeminiAppJavaScriptInterface(
                selectedVehicleProvider.get(),
                jsBridgeWebViewInterfaceProvider.get(),
                bleDataHelperProvider.get(),
                contextProvider.get(),
                androidSystemUtilProvider.get(),
                geminiNotificationManagerProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same providers.
     */
    public static Factory<GeminiAppJavaScriptInterface> create(
            Provider<Vehicle> selectedVehicleProvider,
            Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
            Provider<BleDataHelper> bleDataHelperProvider,
            Provider<Context> contextProvider,
            Provider<IntentLauncher> androidSystemUtilProvider,
            Provider<DialogPresenter> geminiNotificationManagerProvider) {
        return new GeminiAppJavaScriptInterface_Factory(
                selectedVehicleProvider,
                jsBridgeWebViewInterfaceProvider,
                bleDataHelperProvider,
                contextProvider,
                androidSystemUtilProvider,
                geminiNotificationManagerProvider);
    }
}
