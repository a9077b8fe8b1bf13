/*
 * Plain mutable holder for a Bluetooth device, its data, address, name and status.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceInfo2 {

    public BluetoothDevice device;
    public byte[] data;
    public String address;
    public String name;
    public int status;
}
