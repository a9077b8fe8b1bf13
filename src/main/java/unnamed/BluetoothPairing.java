package unnamed;

import android.content.Context;

/**
 * What the app info's Bluetooth pairing button works with: the state of the phone's Bluetooth,
 * the navigator that opens the pairing screen, and the texts of its dialogs.
 */
public final class BluetoothPairing {
    public final Context context;
    public final Navigator navigator;
    public final BluetoothState adapterState;

    public BluetoothPairing(Context context, Navigator navigator, RecoveryHandler metrics, IntentLauncher intentLauncher, ResourceUtil strings) {
        this.context = context;
        this.navigator = navigator;
        this.adapterState = new BluetoothState(context);
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
