/*
 * Contract for filling a BluetoothConnectionTray's dependencies; BluetoothTrayComponent implements
 * it by forwarding to a members injector.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.ui.view.BluetoothConnectionTray;

public interface BluetoothConnectionTrayInjector
{

    public abstract void inject(BluetoothConnectionTray bluetoothconnectiontray);
}
