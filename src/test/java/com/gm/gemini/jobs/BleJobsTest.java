/*
 * Drives the phone-as-key flow end to end through AppRun. pairedRun switches on the Bluetooth
 * adapter and the LE feature, puts module SMRF-0001 in reach, links it to the account's vehicle,
 * then scans, picks the module and submits the key. It returns without waiting, so each flow test
 * awaits the paired message itself before it checks the connection, the key fob tray, a lock sent
 * over the link, or unpairing. One test checks the hello response's encryption directly, without
 * running the app.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.gm.gemini.AppRun;
import com.gm.gemini.GeminiApplication;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AccountRoutes;
import unnamed.AuthProvider;
import unnamed.BleDataHelper;
import unnamed.Bluetooth;
import unnamed.HelloHandshake;
import unnamed.PairingCrypto;
import unnamed.VehicleDataService;

/**
 * Bluetooth phone-as-key, run from the app's start with the vehicle's module (whose id the
 * account gives) in reach of the Bluetooth stand-in: scan, pair with the key the vehicle shows,
 * connect, see the connection in the key fob's tray, lock the doors over it, and unpair.
 */
@RunWith(RobolectricTestRunner.class)
public class BleJobsTest {

    @Test
    public void scansPairsAndConnectsThePhoneAsKey() throws Exception {
        try (AppRun run = pairedRun()) {
            assertTrue(run.text(), run.awaitText("Your phone is now a key for your vehicle."));
            // A new helper is built here, so the test relies on the pairing state being read from
            // outside the helper instance.
            assertTrue(new BleDataHelper().isConnected("SMRF-0001"));
        }
    }

    @Test
    public void theKeyFobTrayShowsTheConnection() throws Exception {
        try (AppRun run = pairedRun()) {
            run.awaitText("Your phone is now a key for your vehicle.");
            run.open("keyfob/show");
            assertTrue(run.text(), run.awaitText("Connected via Bluetooth"));
        }
    }

    @Test
    public void theKeyFobLocksOverBluetooth() throws Exception {
        try (AppRun run = pairedRun()) {
            run.awaitText("Your phone is now a key for your vehicle.");
            run.open("keyfob/show").awaitText("Connected via Bluetooth");
            run.tap("key_fob_lock_button");
            assertTrue(run.text(), run.awaitText("Succeeded at"));
            VehicleDataService store = ((GeminiApplication) RuntimeEnvironment.getApplication()).getVehicleDataService();
            VehicleRequest request = store.requestVehicleCommandInStates(store.getSelectedVehicle(), VehicleCommand.lockDoor,
                    VehicleRequestState.SUCCEEDED);
            // The succeeded lockDoor request for the selected vehicle must carry the KEYPASS
            // channel type. The screen text alone would also appear for a lock sent through the
            // command server.
            assertEquals(AuthProvider.KEYPASS, request.getChannelType());
        }
    }

    @Test
    public void theHelloResponseIsTheShownKeyEncryptedUnderTheSessionKey() throws Exception {
        byte[] sessionKey = new PairingCrypto().createKey();
        byte[] qrKey = HelloHandshake.decodeQrKey("483920");
        byte[] response = HelloHandshake.encrypt(sessionKey, qrKey);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The response is a 12-byte IV followed by ciphertext and tag. GCMParameterSpec takes
        // bytes 0 to 11 as the IV with a 128-bit tag, and doFinal decrypts from offset 12, so a
        // key of n bytes gives a response of 12 + n + 16 bytes.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new GCMParameterSpec(128, response, 0, 12));
        assertArrayEquals(qrKey, cipher.doFinal(response, 12, response.length - 12));
    }

    @Test
    public void unpairingRemovesTheKey() throws Exception {
        try (AppRun run = pairedRun()) {
            run.awaitText("Your phone is now a key for your vehicle.");
            run.tap("ble_pairing_unpair_button");
            assertTrue(run.text(), run.awaitText("Your phone is not set up as a key for this vehicle."));
            // Unpairing must clear the stored pairing as well as change the screen text.
            assertFalse(new BleDataHelper().isPaired("SMRF-0001"));
        }
    }

    /** Signs in with the module in reach and pairs with it on ble/show. */
    private static AppRun pairedRun() throws Exception {
        AppRun run = AppRun.start();
        // The adapter and the LE system feature are both switched on before the scan below is
        // started.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The module is placed in reach and tied to user driver's VIN, so the account names
        // SMRF-0001 as the vehicle's module.
        Bluetooth.placeVehicle("SMRF-0001", "00:11:22:33:44:55");
        AccountRoutes.setBluetoothModule(run.server, "driver", AppRun.VIN, "SMRF-0001");
        run.signIn().open("ble/show").tap("Find My Vehicle");
        run.awaitText("Set Up Vehicle SMRF-0001");
        run.tap("Set Up Vehicle SMRF-0001");
        run.awaitText("Enter the key");
        // Types the key into the input and submits it. The result is left for the caller to await.
        run.tap("ble_pairing_key_input=483920").tap("ble_pairing_key_submit");
        return run;
    }
}
