/*
 * Turns the screen's button actions and bus events into calls on the connect and command helpers
 * and into updates of the BlePairingView. Attach must come first: it stores the view, registers
 * this presenter on the event bus and shows the key state, while detach only unregisters and keeps
 * the view. The SMRF id chosen in pair is kept so cancelPairing can name it. The key state is read
 * from the current vehicle's SMRF id and the data helper as connected, paired or not set up, and
 * the unpair button is shown only when paired.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Vehicle;
import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

import java.util.Collections;
import java.util.List;

/**
 * Runs the Bluetooth pairing screen: shows whether the phone is the current vehicle's key, scans
 * for vehicles, pairs with the one picked once the key the vehicle shows is entered, and removes
 * the key.
 */
public final class BlePairingPresenter {
    private final Context context;
    private final BleConnectServiceHelper connectHelper;
    private final BleCommandServiceHelper commandHelper;
    private final BleDataHelper dataHelper;
    private final VehicleService vehicleService;
    private final EventBus eventBus;
    /**
     * Set by attach and used by scan, pair and every event handler, so none of these may run
     * before the first attach.
     */
    private BlePairingView view;
    /**
     * The id from the last pair call; cancelPairing sends it, so it is null if pair was never
     * called.
     */
    private String pairingSmrfId;

    public BlePairingPresenter(Context context, BleConnectServiceHelper connectHelper, BleCommandServiceHelper commandHelper, BleDataHelper dataHelper, VehicleService vehicleService, EventBus eventBus) {
        this.context = context;
        this.connectHelper = connectHelper;
        this.commandHelper = commandHelper;
        this.dataHelper = dataHelper;
        this.vehicleService = vehicleService;
        this.eventBus = eventBus;
    }

    public void attach(BlePairingView view) {
        this.view = view;
        // Registering only when not yet registered keeps a second attach without detach from
        // registering this presenter twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        showKeyState();
    }

    public void detach() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void scan() {
        // Clears the previous results and hides key entry before starting, so nothing from an
        // earlier scan shows while the new one runs; found vehicles come back as PairingSearch
        // events.
        view.showVehicles(Collections.<SmrfVehicle>emptyList());
        view.showKeyEntry(false);
        view.showMessage(R.string.ble_pairing_label_searching);
        connectHelper.startScan(context);
    }

    public void pair(String smrfId) {
        pairingSmrfId = smrfId;
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        view.showMessage(R.string.ble_pairing_label_connecting);
        // Without a current vehicle, pairing still starts, with an empty VIN.
        connectHelper.startPairing(context, smrfId, vehicle != null ? vehicle.getVinProtected() : "");
    }

    public void submitKey(String key) {
        connectHelper.sendQrKey(context, key);
    }

    public void cancelPairing() {
        connectHelper.cancelPairing(context, pairingSmrfId);
    }

    public void unpair() {
        // Uses the current vehicle's id, which is an empty string when there is no current
        // vehicle.
        commandHelper.startCommand(currentSmrfId(), BaseCommandVehicleService.CommandAction.UN_PAIR);
    }

    /**
     * PairingSearch replaces the list with the event's found vehicles and PairingQrKey opens key
     * entry; Paired, PairingCancelled and Unpaired also refresh the key state, PairingFailed only
     * shows the failure, and every other state changes nothing.
     */
    public void onEventMainThread(PairingEvent event) {
        switch (event.state) {
            case PairingSearch:
                view.showVehicles(event.foundVehicles);
                break;
            case PairingQrKey:
                view.showKeyEntry(true);
                break;
            case Paired:
                view.showKeyEntry(false);
                view.showVehicles(Collections.<SmrfVehicle>emptyList());
                view.showMessage(R.string.ble_pairing_label_paired);
                showKeyState();
                break;
            case PairingFailed:
                view.showKeyEntry(false);
                view.showMessage(R.string.ble_pairing_label_failed);
                break;
            case PairingCancelled:
            case Unpaired:
                view.showKeyEntry(false);
                showKeyState();
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(ScanError error) {
        // Only BLUETOOTH_DISABLED asks the user to turn Bluetooth on; every other error type shows
        // the not-detected text.
        view.showMessage(error.type == ScanErrorType.BLUETOOTH_DISABLED ? R.string.ble_pairing_label_enable_bluetooth_description
                : R.string.ble_pairing_label_ble_not_detected);
    }

    public void onEventMainThread(BleStateEvent event) {
        // The event's device and state are not checked; any change refreshes the key state for the
        // current vehicle.
        showKeyState();
    }

    /**
     * From the pairing error dialog or a removed bond: scan again, or drop what is shown.
     */
    public void onEventMainThread(BleCommand command) {
        if (command.enabled) {
            scan();
        } else {
            view.showKeyEntry(false);
            view.showVehicles(Collections.<SmrfVehicle>emptyList());
            showKeyState();
        }
    }

    private void showKeyState() {
        String smrfId = currentSmrfId();
        // A null or empty id counts as not paired without asking the data helper; with no current
        // vehicle the id is "", giving "not set up" and a hidden unpair button.
        boolean paired = !UrlUtils.isNullOrEmpty(smrfId) && dataHelper.isPaired(smrfId);
        // Connection is asked about only for a paired id, so "connected" always implies "paired".
        if (paired && dataHelper.isConnected(smrfId)) {
            view.showStatus(R.string.ble_pairing_label_status_connected);
        } else if (paired) {
            view.showStatus(R.string.ble_pairing_label_status_paired);
        } else {
            view.showStatus(R.string.ble_pairing_label_status_not_set_up);
        }
        view.showUnpair(paired);
    }

    private String currentSmrfId() {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        // An empty string stands for no current vehicle so that callers can pass it on.
        return vehicle != null ? vehicle.getSmrfId() : "";
    }

    /**
     * The pairing screen as the presenter drives it.
     */
    public interface BlePairingView {
        void showStatus(int textRes);

        void showMessage(int textRes);

        void showVehicles(List<SmrfVehicle> vehicles);

        void showKeyEntry(boolean shown);

        void showUnpair(boolean shown);
    }
}
