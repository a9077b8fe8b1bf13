/*
 * Android service that runs vehicle pairing on an injected PairingManager, one worker thread per
 * start intent. START_PAIRING finds the stored vehicle, starts a timeout, wires the manager in as
 * listener, configures the BLE characteristics and starts the client. QR_KEY_RESPONSE depends on
 * the smrfId and pairingData already held by the manager: it runs seven handshake steps in order
 * and, if all pass, writes an encrypted hello confirmation. CANCEL_PAIRING hands off to
 * manager.cancelPairing.
 */
package com.gm.onstar.smrf.sdk.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SmrfSdk;
import unnamed.VehicleChecks;
import unnamed.PairingState;
import unnamed.CharacteristicMode;
import unnamed.PairingManager;
import unnamed.PairingTimeoutTask;
import unnamed.PairingCrypto;
import unnamed.SmrfVehicle;
import unnamed.PairingStep;
import unnamed.HelloHandshake;
import unnamed.PairingConnection;
import unnamed.VehicleError;
import unnamed.VehicleErrorType;
import unnamed.DaggerSdkComponent;

public class PairVehicleService
extends BasePairVehicleService {
    /**
     * Injected in onCreate and null until then.
     */
    public PairingManager pairingManager;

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
                    PairingManager manager = PairVehicleService.this.pairingManager;
                    // String.valueOf turns a null action into "null", which matches no case and
                    // falls to default instead of throwing.
                    switch (String.valueOf(request.getAction())) {
                        default: {
                            break;
                        }
                        case "START_PAIRING": {
                            String smrfId = request.getStringExtra("SMRF_ID");
                            String vin = request.getStringExtra("SELECTED_VIN");
                            // Both values are stored before the lookup, so they remain even when
                            // the vehicle is not found; QR_KEY_RESPONSE later reads
                            // manager.smrfId.
                            manager.smrfId = smrfId;
                            manager.vin = vin;
                            // Linear search for the first vehicle that passes
                            // VehicleChecks.isValid and whose smrfId matches ignoring case; a null
                            // smrfId never matches, so the result is null.
                            Iterator<SmrfVehicle> iterator = manager.vehicleStore.vehicles.values().iterator();
                            SmrfVehicle vehicle;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    vehicle = null;
                                    break;
                                }
                                SmrfVehicle candidate = iterator.next();
                                if (!VehicleChecks.isValid(candidate) || !candidate.smrfId.equalsIgnoreCase(smrfId)) continue;
                                vehicle = candidate;
                                break;
                            }
                            if (vehicle == null) {
                                // Reports the failure through the manager and stops, so no timeout
                                // is started and no BLE client is touched.
                                manager.fail(new VehicleError("Vehicle not found in data source", VehicleErrorType.PAIRING_IN_PROGRESS_ERROR));
                                break;
                            }
                            // The connection below takes smrfId and deviceAddress from the saved
                            // copy returned here.
                            SmrfVehicle storedVehicle = manager.dataSource.save(vehicle);
                            // The timeout is scheduled only if none is pending, so repeated starts
                            // don't stack; 240000 ms is four minutes on the manager's handler.
                            if (manager.timeoutTask == null) {
                                manager.timeoutTask = new PairingTimeoutTask(manager);
                                manager.handler.postDelayed(manager.timeoutTask, 240000L);
                            }
                            manager.setState(PairingState.PairingBegin);
                            // The metrics listener must be set first because recordEvent below is
                            // called through it.
                            manager.connection.pairingListener = manager;
                            manager.connection.metricsListener = manager;
                            PairingConnection connection = manager.connection;
                            connection.vin = vin;
                            // Clears data received during any earlier attempt.
                            connection.receivedData = null;
                            connection.metricsListener.recordEvent("BLE_START_PAIRING");
                            connection.smrfId = storedVehicle.smrfId;
                            connection.deviceAddress = storedVehicle.deviceAddress;
                            // The client is stopped before characteristics are added so it
                            // restarts with this set: six under one service, four notify and two
                            // write.
                            connection.bleClient.stop();
                            connection.bleClient.addCharacteristic("E3EF7361-8A30-4545-870B-36798C933157", "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D", PairingConnection.SECURE_CHARACTERISTICS, CharacteristicMode.NOTIFY);
                            connection.bleClient.addCharacteristic("3F4A3495-2EFF-4B58-B623-4EC8CB2A4DAF", "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D", PairingConnection.SECURE_CHARACTERISTICS, CharacteristicMode.NOTIFY);
                            connection.bleClient.addCharacteristic("3F4A3495-2EFF-4B58-B623-4EC8CB2A4DB0", "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D", PairingConnection.SECURE_CHARACTERISTICS, CharacteristicMode.WRITE);
                            connection.bleClient.addCharacteristic("E3EF7361-8A30-4545-870B-36798C933156", "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D", PairingConnection.SECURE_CHARACTERISTICS, CharacteristicMode.NOTIFY);
                            connection.bleClient.addCharacteristic("E3EF7361-8A30-4545-870B-36798C933159", "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D", PairingConnection.SECURE_CHARACTERISTICS, CharacteristicMode.WRITE);
                            connection.bleClient.addCharacteristic("3DC2B11A-9508-42E4-AFF9-9A7F27F58C05", "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D", PairingConnection.SECURE_CHARACTERISTICS, CharacteristicMode.NOTIFY);
                            // Starts the client for this smrfId with mode "pair"; the connection
                            // subscribes to its events.
                            connection.bleClient.start(connection.smrfId, "pair").subscribe(connection);
                            break;
                        }
                        case "QR_KEY_RESPONSE": {
                            String qrCode = request.getStringExtra("QR_CODE");
                            // Looks the vehicle up by the smrfId stored during START_PAIRING; the
                            // result may be null.
                            SmrfVehicle vehicle = manager.dataSource.findBy("smrfId", manager.smrfId);
                            HelloHandshake handshake = new HelloHandshake(manager.connection, manager, new PairingCrypto(), manager.dataSource);
                            byte[] pairingData = manager.pairingData;
                            handshake.vehicle = vehicle;
                            handshake.pairingData = pairingData;
                            handshake.qrKey = HelloHandshake.decodeQrKey(qrCode);
                            List steps = new ArrayList<>();
                            // Seven steps, each built with byte 0 and sharing the handshake's
                            // state, so their order matters.
                            steps.add(handshake.new FirstPairingStep((byte) 0));
                            steps.add(handshake.new SecondPairingStep((byte) 0));
                            steps.add(handshake.new ThirdPairingStep((byte) 0));
                            steps.add(handshake.new FourthPairingStep((byte) 0));
                            steps.add(handshake.new FifthPairingStep((byte) 0));
                            steps.add(handshake.new SixthPairingStep((byte) 0));
                            steps.add(handshake.new SeventhPairingStep((byte) 0));
                            // every step has to succeed before the hello confirmation is sent
                            Iterator stepIterator = steps.iterator();
                            boolean allPassed;
                            while (true) {
                                if (!stepIterator.hasNext()) {
                                    allPassed = true;
                                    break;
                                }
                                // Stops at the first step that returns false; later steps never
                                // run.
                                if (!((PairingStep) stepIterator.next()).execute()) {
                                    allPassed = false;
                                    break;
                                }
                            }
                            if (allPassed) {
                                // The vehicle is saved before the confirmation is encrypted, so it
                                // is stored even if encryption then fails.
                                handshake.dataSource.save(handshake.vehicle);
                                byte[] qrKey = handshake.qrKey;
                                // Encrypts the qrKey with the session key; a null result sends a
                                // pairing error and aborts with code 96.
                                byte[] response = HelloHandshake.encrypt(handshake.sessionKey, qrKey);
                                if (response == null) {
                                    handshake.listener.onPairingError(new VehicleError("Unable to encrypt hello confirmation message.", VehicleErrorType.PAIRING_IN_PROGRESS_ERROR));
                                    handshake.abort(96);
                                    break;
                                }
                                new StringBuilder("==> Hello response:").append(response);
                                String.format("==> Sending %d-byte hello response", Integer.valueOf(response.length));
                                // Goes to the characteristic registered in WRITE mode during
                                // START_PAIRING, and the event is recorded only after the write
                                // call.
                                handshake.connection.write(response, "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D", "E3EF7361-8A30-4545-870B-36798C933159");
                                manager.recordEvent("BLE_HELLO_CONFIRM");
                                break;
                            }
                            // Reached only when a step failed; it aborts with code 255 and sends
                            // no error callback here.
                            handshake.abort(255);
                            break;
                        }
                        case "CANCEL_PAIRING": {
                            // BUILD_METRIC defaults to false when the extra is absent.
                            manager.cancelPairing(request.getStringExtra("SMRF_ID"), request.getBooleanExtra("BUILD_METRIC", false));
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
