/*
 * Android service that starts and cancels the BLE search for vehicles through an injected
 * ScanManager, one worker thread per start intent. A start checks that Bluetooth is on and BLE is
 * supported, clears old results, sets the scanner to PairingSearch, registers two notify
 * characteristics and starts the client with the scanner as subscriber. Whatever those checks
 * report, it then opens a new PAIR metric record. A cancel stops the client and then the service.
 */
package com.gm.onstar.smrf.sdk.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import unnamed.SmrfSdk;
import unnamed.PairingState;
import unnamed.CharacteristicMode;
import unnamed.ScanManager;
import unnamed.MetricRecord;
import unnamed.VehicleScanner;
import unnamed.ScanError;
import unnamed.ScanErrorType;
import unnamed.MetricsTracker;
import unnamed.DaggerSdkComponent;

public class ScanVehicleService
extends BaseScanVehicleService {
    /**
     * Injected in onCreate and null until then.
     */
    public ScanManager scanManager;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerSdkComponent.builder().application(SmrfSdk.application).build().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        int result;
        if (intent != null) {
            // 1 is Service.START_STICKY; a null intent from a restart goes to the base class.
            result = 1;
            new Thread(){

                @Override
                public final void run() {
                    Intent request = intent;
                    ScanManager manager = ScanVehicleService.this.scanManager;
                    // String.valueOf makes a null action "null", which falls to default.
                    switch (String.valueOf(request.getAction())) {
                        default: {
                            break;
                        }
                        case "START_VEHICLE_SCAN": {
                            VehicleScanner scanner = manager.scanner;
                            // Bluetooth being enabled is checked first, so a device that has it
                            // off gets BLUETOOTH_DISABLED even if it also lacks BLE.
                            if (scanner.bluetoothState.isEnabled()) {
                                if (scanner.bluetoothState.isBleCapable()) {
                                    // Results from the previous scan are cleared so only vehicles
                                    // found by this one remain.
                                    scanner.scanResults.vehicles.clear();
                                    scanner.state = PairingState.PairingSearch;
                                    // Stopping first lets the client restart with just these two
                                    // characteristics.
                                    scanner.bleClient.stop();
                                    scanner.bleClient.addCharacteristic("E3EF7361-8A30-4545-870B-36798C933157", "73789756-D034-4C57-9D03-3F21DEC39B6D", false, CharacteristicMode.NOTIFY);
                                    scanner.bleClient.addCharacteristic("E3EF7361-8A30-4545-870B-36798C933153", "73789756-D034-4C57-9D03-3F21DEC39B6D", false, CharacteristicMode.NOTIFY);
                                    scanner.bleClient.start("73789756-D034-4C57-9D03-3F21DEC39B6D", "enum").subscribe(scanner);
                                } else {
                                    scanner.listener.onScanError(new ScanError("Your device is not BLE capable.", ScanErrorType.BLE_NOT_SUPPORTED));
                                }
                            } else {
                                scanner.listener.onScanError(new ScanError("Enable bluetooth on your device", ScanErrorType.BLUETOOTH_DISABLED));
                            }
                            // The new record replaces the current one even when a scan error was
                            // reported; it is stamped with the current time and a random session
                            // id.
                            MetricsTracker metrics = manager.metrics;
                            MetricRecord.Builder record = new MetricRecord.Builder("PAIR", System.currentTimeMillis());
                            record.sessionId = UUID.randomUUID().toString();
                            metrics.currentRecord = record;
                            break;
                        }
                        case "CANCEL_VEHICLE_SCAN": {
                            manager.scanner.bleClient.stop();
                            // After the client is stopped, the service is stopped through the
                            // manager's context, which needs the service class here.
                            Intent stopIntent = new Intent(manager.context, ScanVehicleService.class);
                            manager.context.stopService(stopIntent);
                        }
                    }
                }
            }.start();
        } else {
            result = super.onStartCommand(intent, flags, startId);
        }
        return result;
    }

}
