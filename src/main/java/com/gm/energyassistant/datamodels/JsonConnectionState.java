package com.gm.energyassistant.datamodels;

/**
 * Bluetooth connection state of the selected vehicle, as handed to the web app.
 */
public class JsonConnectionState extends Jsonable {
    private boolean bluetoothConnected;

    public void setBluetoothConnected(boolean bluetoothConnected) {
        this.bluetoothConnected = bluetoothConnected;
    }
}
