/*
 * Opens the system Bluetooth settings screen through the pairing's context, whichever dialog
 * button index is passed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The settings button of the Bluetooth-off dialog: opens the phone's Bluetooth settings.
 */
final class BluetoothPairing$1 implements DialogInterface.OnClickListener {
    private final BluetoothPairing pairing;

    BluetoothPairing$1(BluetoothPairing pairing) {
        this.pairing = pairing;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        // Needed because the context may not be an Activity, and Android refuses to start an
        // activity from such a context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pairing.context.startActivity(intent);
    }
}
