/*
 * Pushes native state changes to the web app by invoking named JavaScript callbacks with JSON
 * arguments. Connection changes and successful diagnostics requests arrive as main-thread events;
 * vehicle data is also polled every second on the main looper once onStart runs. Both data paths
 * go through compareAndSetVehicleData, which calls back only when the data differs from the last
 * copy. The host's onStart, onPause, onResume and onDestroy calls drive event bus registration,
 * the polling loop and the running-mode and screen-info callbacks.
 */
package com.gm.energyassistant.datamodels;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleRequestState;

import unnamed.DiagnosticsReader;
import unnamed.DiagnosticsRequest;
import unnamed.GeminiJsUtils;
import unnamed.VehicleChangedEvent;
import unnamed.VehicleDataService;
import unnamed.WebViewHost;
import unnamed.EventBus;

/**
 * Notifies the web app of native state changes through JavaScript callbacks
 */
public class GeminiCallbacksJavaScriptInterface implements Handler.Callback, EventBusRegistration {
    private static final String TAG = GeminiCallbacksJavaScriptInterface.class.getSimpleName();

    private final Vehicle vehicle;
    private WebViewHost jsBridgeWebViewInterface;
    private final EventBus eventBus;
    private final Context context;
    private DiagnosticsReader dataDelegate;
    private VehicleDataService persistedDataSource;
    /**
     * Null until the first onResume, so that first resume always sends screen info.
     */
    private JsonScreenInfo prevScreenInfo;
    /**
     * Baseline fetched in the constructor; the initial data itself is never sent, only later
     * differences from it.
     */
    private JsonVehicleData lastVehicleData;
    /**
     * Bound to the main looper with this object as callback, so the polling messages land in
     * handleMessage on the UI thread.
     */
    private Handler handler;

    /**
     * Message code and delay in milliseconds of the polling loop.
     */
    private static final int LOCATION_CHANGE_CHECK = 234;
    private static final int LOCATION_CHECK_DELAY = 1000;

    /**
     * Callback templates; %1$s is replaced by the JSON argument, e.g. runningModeChanged({…}).
     */
    private static final String CONNECTION_STATE_CHANGE = "connectionStateChanged(%1$s)";
    private static final String VEHICLE_DATA_CHANGE = "latestVehicleDataChanged(%1$s)";
    private static final String RUNNING_MODE_CHANGE = "runningModeChanged(%1$s)";
    private static final String SCREEN_INFO_CHANGE = "screenInfoChanged(%1$s)";

    public GeminiCallbacksJavaScriptInterface(Vehicle vehicle,
                                              WebViewHost jsBridgeWebViewInterface,
                                              EventBus eventBus,
                                              Context context,
                                              DiagnosticsReader dataDelegate,
                                              VehicleDataService persistedDataSource) {
        this.vehicle = vehicle;
        this.jsBridgeWebViewInterface = jsBridgeWebViewInterface;
        this.eventBus = eventBus;
        this.context = context.getApplicationContext();
        this.dataDelegate = dataDelegate;
        this.persistedDataSource = persistedDataSource;
        prevScreenInfo = null;
        lastVehicleData = UtilsCommon.fetchVehicleData(dataDelegate, vehicle, persistedDataSource);
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Allows the web app to be notified of bluetooth connection changes.
     */
    public void onEventMainThread(VehicleChangedEvent event) {
        JsonConnectionState connectionState = new JsonConnectionState();
        connectionState.setBluetoothConnected(event.connected);

        GeminiJsUtils.invokeCallback(jsBridgeWebViewInterface, CONNECTION_STATE_CHANGE,
                connectionState.toJson());
    }

    /**
     * Allows the web app to be notified of vehicle data changes after a successful request.
     */
    public void onEventMainThread(DiagnosticsRequest diagnosticsRequest) {
        // Only SUCCEEDED requests trigger a re-fetch; failed or pending ones are ignored.
        if (diagnosticsRequest.details.vehicleRequestState == VehicleRequestState.SUCCEEDED) {
            compareAndSetVehicleData(
                    UtilsCommon.fetchVehicleData(dataDelegate, vehicle, persistedDataSource));
        }
    }

    private void compareAndSetVehicleData(JsonVehicleData vehicleData) {
        // Calls equals on the new data, so the fetch must not return null; identical data sends no
        // callback.
        if (!vehicleData.equals(lastVehicleData)) {
            lastVehicleData = vehicleData;
            notifyVehicleDataChanged();
        }
    }

    private void notifyVehicleDataChanged() {
        GeminiJsUtils.invokeCallback(jsBridgeWebViewInterface, VEHICLE_DATA_CHANGE,
                lastVehicleData.toJson());
    }

    /**
     * Tells the web app it went to the background.
     */
    public void onPause() {
        notifyAppRunningModeChanged(false);
    }

    public void onResume() {
        notifyAppRunningModeChanged(true);

        JsonScreenInfo screenInfo = GeminiJsUtils.getScreenInfo(context);
        // Screen info is sent only on the first resume or after it changed, e.g. after a rotation
        // while paused.
        if (prevScreenInfo == null || !prevScreenInfo.equals(screenInfo)) {
            prevScreenInfo = screenInfo;
            GeminiJsUtils.invokeCallback(jsBridgeWebViewInterface, SCREEN_INFO_CHANGE,
                    screenInfo.toJson());
        }
    }

    private void notifyAppRunningModeChanged(boolean isForeground) {
        JsonRunningMode info = new JsonRunningMode();
        info.setAppForeground(isForeground);

        GeminiJsUtils.invokeCallback(jsBridgeWebViewInterface, RUNNING_MODE_CHANGE, info.toJson());
    }

    @Override
    public void onStart() {
        if (!eventBus.d(this)) {
            eventBus.a(this);
        }
        // Starts the polling loop with an immediate first check; each run then schedules the next.
        handler.sendEmptyMessage(LOCATION_CHANGE_CHECK);
    }

    @Override
    public void onDestroy() {
        if (eventBus.d(this)) {
            eventBus.e(this);
        }
        // Removing the pending message stops the loop, since handleMessage is what re-posts it.
        handler.removeMessages(LOCATION_CHANGE_CHECK);
        jsBridgeWebViewInterface = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case LOCATION_CHANGE_CHECK: {
                // When vehicle, data source or its vehicle details are missing, the fetch is
                // skipped but polling continues.
                if (vehicle != null && persistedDataSource != null
                        && persistedDataSource.getVehicleDetails(vehicle) != null) {
                    compareAndSetVehicleData(
                            UtilsCommon.fetchVehicleData(dataDelegate, vehicle,
                                    persistedDataSource));
                }
                // Always re-posted, so polling runs every second until onDestroy removes the
                // message.
                handler.sendEmptyMessageDelayed(LOCATION_CHANGE_CHECK, LOCATION_CHECK_DELAY);
                // True marks the message as handled; other message codes return false.
                return true;
            }
            default:
                break;
        }
        return false;
    }
}
