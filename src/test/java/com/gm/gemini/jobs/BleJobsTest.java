package com.gm.gemini.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.gm.gemini.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BleDataHelper;
import unnamed.Bluetooth;

/**
 * Bluetooth phone-as-key, run from the app's start with a vehicle module from the Bluetooth
 * stand-in in reach: scan, pair with the key the vehicle shows, and connect.
 */
@RunWith(RobolectricTestRunner.class)
public class BleJobsTest {

    @Test
    public void scansPairsAndConnectsThePhoneAsKey() throws Exception {
        try (AppRun run = AppRun.start()) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            Bluetooth.placeVehicle("SMRF-0001", "00:11:22:33:44:55");
            run.signIn().open("ble/show").tap("Find My Vehicle");
            awaitText(run, "Set Up Vehicle SMRF-0001");
            run.tap("Set Up Vehicle SMRF-0001");
            awaitText(run, "Enter the key");
            run.tap("ble_pairing_key_input=483920").tap("ble_pairing_key_submit");
            assertTrue(run.text(), awaitText(run, "Your phone is now a key for your vehicle."));
            assertTrue(new BleDataHelper().isConnected("SMRF-0001"));
        }
    }

    private static boolean awaitText(AppRun run, String text) {
        for (int i = 0; i < 10 && !run.text().contains(text); i++) {
            run.settle();
        }
        return run.text().contains(text);
    }
}
