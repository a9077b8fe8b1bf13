/*
 * Turns Bluetooth LE notifications into SmrfVehicle entries: only FOUND notifications with a
 * non-empty SMRF id pass, each is stored by id in the shared VehicleStore and then reported to
 * listener. Errors and completion are ignored.
 */
package unnamed;

import rx.Observer;

/**
 * Observes a search for vehicle modules and keeps each vehicle found in the scan results.
 */
public final class VehicleScanner implements Observer<BleNotification> {
    public final BluetoothState bluetoothState;
    public final VehicleStore scanResults;
    public final BleClient bleClient;
    public PairingState state;
    /**
     * Must be set before the first FOUND notification with an id, since onNext calls it without a
     * null check.
     */
    public ScanManager listener;

    public VehicleScanner(BluetoothState bluetoothState, VehicleStore scanResults, BleClient bleClient) {
        this.bluetoothState = bluetoothState;
        this.scanResults = scanResults;
        this.bleClient = bleClient;
    }

    @Override
    public void onNext(BleNotification notification) {
        if (notification.kind != BleNotification.Kind.FOUND || UrlUtils.isNullOrEmpty(notification.smrfId)) {
            return;
        }
        SmrfVehicle vehicle = new SmrfVehicle(notification.smrfId, notification.deviceAddress);
        // Keyed by id, so a vehicle seen again replaces its earlier entry, along with its device
        // address.
        scanResults.vehicles.put(vehicle.smrfId, vehicle);
        listener.onVehicleFound(vehicle);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
