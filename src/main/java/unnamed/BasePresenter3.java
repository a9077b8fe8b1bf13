package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.Vehicle;

/**
 * Base of the main screen's presenter: what it works with, and the Bluetooth session with the
 * selected vehicle's phone-key module.
 */
public abstract class BasePresenter3 {
    protected final Navigator navigator;
    protected final EventBus eventBus;
    protected final AuthManager authManager;
    protected final VehicleDataService vehicleService;
    protected final BleDataHelper bleDataHelper;
    protected final RecoveryHandler smrfTracker;
    protected final RecoveryHandler validator;
    protected final RecoveryHandler smrfSender;
    protected final PresenterGraph presenterGraph;
    protected final BluetoothBroadcastReceiver receiver;
    protected final BleCommandServiceHelper sessionHandler;
    protected BasePresenterView baseView;

    protected BasePresenter3(Navigator navigator, EventBus eventBus, AuthManager authManager,
                             VehicleDataService vehicleService, BleDataSource bleDataSource, BleDataHelper bleDataHelper,
                             RecoveryHandler recoveryHandler, PresenterGraph presenterGraph,
                             BluetoothBroadcastReceiver receiver, BleCommandServiceHelper sessionHandler) {
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.authManager = authManager;
        this.vehicleService = vehicleService;
        this.bleDataHelper = bleDataHelper;
        this.smrfTracker = recoveryHandler;
        this.validator = recoveryHandler;
        this.smrfSender = recoveryHandler;
        this.presenterGraph = presenterGraph;
        this.receiver = receiver;
        this.sessionHandler = sessionHandler;
    }

    /**
     * Connects again to a paired phone-key module that is not connected.
     */
    public void onResume() {
        String bleIdentifier = getBleIdentifier();
        if (validator.isValid(bleIdentifier) && bleDataHelper.isPaired(bleIdentifier)
                && !bleDataHelper.isConnected(bleIdentifier)) {
            startBleSession(bleIdentifier, getBleConfig());
        }
    }

    protected abstract void loadVehicleData();

    /**
     * The phone-key module id of the selected vehicle, or null.
     */
    protected final String getBleIdentifier() {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        return vehicle != null ? vehicle.getSmrfId() : null;
    }

    /**
     * The VIN the session is opened for.
     */
    protected final String getBleConfig() {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        return vehicle != null ? vehicle.getVin() : null;
    }

    protected final void startBleSession(String bleIdentifier, String vin) {
        sessionHandler.connect(bleIdentifier, vin);
    }

    /**
     * The screen a presenter drives: it takes broadcast receivers and hides its loading indicator.
     */
    public interface BasePresenterView {
        Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

        void unregisterReceiver(BroadcastReceiver receiver);

        void hideLoading();
    }
}
