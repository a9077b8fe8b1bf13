package com.gm.energyassistant.datamodels;

import android.content.Context;

import com.gm.gemini.model.Vehicle;

import unnamed.BleDataHelper;
import unnamed.DialogPresenter;
import unnamed.IntentLauncher;
import unnamed.WebViewHost;
import unnamed.fgq;
import unnamed.fnh;

public final class GeminiAppJavaScriptInterface_Factory implements fgq<GeminiAppJavaScriptInterface> {

    private final fnh<Vehicle> selectedVehicleProvider;
    private final fnh<WebViewHost>
            jsBridgeWebViewInterfaceProvider;
    private final fnh<BleDataHelper> bleDataHelperProvider;
    private final fnh<Context> contextProvider;
    private final fnh<IntentLauncher>
            androidSystemUtilProvider;
    private final fnh<DialogPresenter>
            geminiNotificationManagerProvider;

    public GeminiAppJavaScriptInterface_Factory(
            fnh<Vehicle> selectedVehicleProvider,
            fnh<WebViewHost> jsBridgeWebViewInterfaceProvider,
            fnh<BleDataHelper> bleDataHelperProvider,
            fnh<Context> contextProvider,
            fnh<IntentLauncher> androidSystemUtilProvider,
            fnh<DialogPresenter> geminiNotificationManagerProvider) {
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
        return new GeminiAppJavaScriptInterface(
                selectedVehicleProvider.get(),
                jsBridgeWebViewInterfaceProvider.get(),
                bleDataHelperProvider.get(),
                contextProvider.get(),
                androidSystemUtilProvider.get(),
                geminiNotificationManagerProvider.get());
    }

    public static fgq<GeminiAppJavaScriptInterface> create(
            fnh<Vehicle> selectedVehicleProvider,
            fnh<WebViewHost> jsBridgeWebViewInterfaceProvider,
            fnh<BleDataHelper> bleDataHelperProvider,
            fnh<Context> contextProvider,
            fnh<IntentLauncher> androidSystemUtilProvider,
            fnh<DialogPresenter> geminiNotificationManagerProvider) {
        return new GeminiAppJavaScriptInterface_Factory(
                selectedVehicleProvider,
                jsBridgeWebViewInterfaceProvider,
                bleDataHelperProvider,
                contextProvider,
                androidSystemUtilProvider,
                geminiNotificationManagerProvider);
    }
}
