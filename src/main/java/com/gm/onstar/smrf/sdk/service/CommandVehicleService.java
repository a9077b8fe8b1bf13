/*
 * Android service that turns start intents into actions on an injected VehicleCommandManager. Each
 * intent's action must name a CommandAction constant. A worker thread maps it to a command object
 * handed to manager.execute, or to direct work for selecting a vehicle, unpairing, welcome mode,
 * Bluetooth reset and stop. The manager is injected in onCreate, and the switch runs under
 * requestLock so requests never change manager state concurrently. onDestroy releases the
 * connection's two subscriptions before the base class shuts down.
 */
package com.gm.onstar.smrf.sdk.service;

import android.content.Intent;
import android.os.IBinder;

import com.gm.onstar.smrf.sdk.ble.data.BleDepartureScheduleTime;

import unnamed.SmrfSdk;
import unnamed.AlertCancelCommand;
import unnamed.ChangeChargeLimitCommand;
import unnamed.ChargeModeCommand2;
import unnamed.ChangeDepartureTimeCommand;
import unnamed.ChargeNowCommand2;
import unnamed.AlertCommand2;
import unnamed.LockCommand2;
import unnamed.NameDeviceCommand;
import unnamed.ChangePriorityChargeCommand;
import unnamed.StartCommand2;
import unnamed.StartCancelCommand;
import unnamed.RevokeCommand;
import unnamed.StopFastChargeCommand3;
import unnamed.UnlockCommand;
import unnamed.VehicleCommandManager;
import unnamed.SmrfVehicle;
import unnamed.VehicleConnection;
import unnamed.DaggerSdkComponent;
import unnamed.StringUtils;

public class CommandVehicleService
extends BaseCommandVehicleService {
    /**
     * Set by the Dagger component in onCreate and null until then; onStartCommand and onDestroy
     * both dereference it.
     */
    public VehicleCommandManager commandManager;
    /**
     * Serialises the switch across worker threads, but the order in which threads take the lock
     * need not match the order the intents arrived.
     */
    private final Object requestLock = new Object();

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens right after super.onCreate, so commandManager is ready before the
        // first onStartCommand or onDestroy.
        DaggerSdkComponent.builder().application(SmrfSdk.application).build().inject(this);
    }

    @Override
    public void onDestroy() {
        // Each of the two subscriptions is unsubscribed only when it exists and is still active,
        // then the base service is destroyed.
        VehicleConnection connection = this.commandManager.connection;
        if (connection.primarySubscription != null && !connection.primarySubscription.isUnsubscribed()) {
            connection.primarySubscription.unsubscribe();
        }
        if (connection.secondarySubscription != null && !connection.secondarySubscription.isUnsubscribed()) {
            connection.secondarySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        int result;
        if (intent != null) {
            // 1 is Service.START_STICKY, so the system may restart the service; a restart with a
            // null intent goes to the base class instead.
            result = 1;
            // Each intent gets its own thread, so onStartCommand returns at once; the requests act
            // on the shared manager one at a time.
            new Thread(){

                @Override
                public final void run() {
                    Intent request = intent;
                    VehicleCommandManager manager = CommandVehicleService.this.commandManager;
                    // Enum.valueOf throws for an action that is not a CommandAction constant or is
                    // null, ending this thread before the lock is taken.
                    BaseCommandVehicleService.CommandAction action = BaseCommandVehicleService.CommandAction.valueOf(request.getAction());
                    // Read once and shared by every case below; it may be null when the extra is
                    // absent.
                    String smrfId = request.getStringExtra("SELECTED_SMRF_ID");
                    synchronized (requestLock) {
                    switch (action) {
                        case COMMAND_SERVICE: {
                            // The vin is stored on the manager even when no connection follows.
                            String vin = manager.vin = request.getStringExtra("SELECTED_VIN");
                            // only connect when another vehicle than the current one is selected
                            if (!StringUtils.isEmpty(smrfId) && !smrfId.equalsIgnoreCase(manager.smrfId)) {
                                // If no stored vehicle matches, nothing further changes and no
                                // connection is made.
                                SmrfVehicle vehicle = manager.findVehicle(smrfId);
                                if (vehicle != null) {
                                    // Session fields are filled before connect so the session
                                    // describes the new vehicle and reports to the manager from
                                    // the first event.
                                    manager.smrfId = vehicle.smrfId;
                                    manager.session.smrfId = manager.smrfId;
                                    manager.session.deviceAddress = vehicle.deviceAddress;
                                    manager.session.listener = manager;
                                    manager.connection.connect(vehicle, vin);
                                }
                            }
                            break;
                        }
                        case REMOTE_START: {
                            // Each command case builds one command for smrfId, passes the manager
                            // in and hands it to manager.execute.
                            manager.execute(new StartCommand2(smrfId, manager));
                            break;
                        }
                        case CANCEL_REMOTE_START: {
                            manager.execute(new StartCancelCommand(smrfId, manager));
                            break;
                        }
                        case ALERT: {
                            manager.execute(new AlertCommand2(smrfId, manager));
                            break;
                        }
                        case CANCEL_ALERT: {
                            manager.execute(new AlertCancelCommand(smrfId, manager));
                            break;
                        }
                        case LOCK: {
                            manager.execute(new LockCommand2(smrfId, manager));
                            break;
                        }
                        case UNLOCK: {
                            manager.execute(new UnlockCommand(smrfId, manager));
                            break;
                        }
                        case SAVE_DEVICE_NAME: {
                            // The device-name extra is keyed by the enum constant's name,
                            // SAVE_DEVICE_NAME.
                            String deviceName = request.getStringExtra(BaseCommandVehicleService.CommandAction.SAVE_DEVICE_NAME.name());
                            manager.execute(new NameDeviceCommand(smrfId, deviceName, manager));
                            break;
                        }
                        case UN_PAIR: {
                            SmrfVehicle vehicle = manager.findVehicle(smrfId);
                            // Pending commands are cancelled on both paths, before either the
                            // revoke or the local removal.
                            manager.cancelCommands();
                            // revoke the key on the vehicle when possible, otherwise only forget it locally
                            if (vehicle != null && vehicle.paired && vehicle.keyActive) {
                                int keyIndex = vehicle.keyIndex;
                                manager.execute(new RevokeCommand(smrfId, keyIndex, manager));
                                // This break skips removeVehicle and onUnpaired, so on the revoke
                                // path the vehicle is not removed here.
                                break;
                            }
                            manager.removeVehicle(vehicle);
                            manager.onUnpaired();
                            break;
                        }
                        case RESET_BLUETOOTH: {
                            manager.bleManager.bluetooth.reset();
                            break;
                        }
                        case STOP_COMMAND_SERVICE: {
                            manager.stop();
                            break;
                        }
                        case WELCOME_MODE: {
                            // A missing extra yields false, which switches welcome mode off.
                            boolean welcomeMode = request.getBooleanExtra(BaseCommandVehicleService.CommandAction.WELCOME_MODE.name(), false);
                            SmrfVehicle vehicle = manager.findVehicle(smrfId);
                            if (vehicle != null) {
                                vehicle.welcomeMode = welcomeMode;
                                // The flag is persisted only when the vehicle was found; otherwise
                                // the request has no effect.
                                manager.dataSource.save(vehicle);
                            }
                            break;
                        }
                        case CHANGE_CHARGE_MODE: {
                            // A missing extra becomes -1 and is passed to the command as is; the
                            // same default holds for the charge-limit and priority-charge cases.
                            int chargeMode = request.getIntExtra("CHARGE_MODE_TYPE", -1);
                            manager.execute(new ChargeModeCommand2(chargeMode, smrfId, manager));
                            break;
                        }
                        case CHARGE_NOW: {
                            manager.execute(new ChargeNowCommand2(smrfId, manager));
                            break;
                        }
                        case STOP_FAST_CHARGE: {
                            manager.execute(new StopFastChargeCommand3(smrfId, manager));
                            break;
                        }
                        case CHANGE_CHARGE_LIMIT: {
                            int chargeLimit = request.getIntExtra("CHARGE_LIMIT_PREFERENCE", -1);
                            manager.execute(new ChangeChargeLimitCommand(chargeLimit, smrfId, manager));
                            break;
                        }
                        case CHANGE_PRIORITY_CHARGE: {
                            int priorityCharge = request.getIntExtra("PRIORITY_CHARGE_STATUS", -1);
                            manager.execute(new ChangePriorityChargeCommand(priorityCharge, smrfId, manager));
                            break;
                        }
                        case CHANGE_DEPARTURE_SCHEDULE: {
                            // One command per entry, executed in list order; each entry's time
                            // bytes were already encoded when it was built.
                            for (BleDepartureScheduleTime time : request.<BleDepartureScheduleTime>getParcelableArrayListExtra("CHANGE_DEPARTURE_SCHEDULE")) {
                                manager.execute(new ChangeDepartureTimeCommand(time, smrfId, manager));
                            }
                            break;
                        }
                        // Constants without a case are accepted and do nothing.
                        default: {
                            break;
                        }
                    }
                    }
                }
            }.start();
        } else {
            // Only a null intent reaches the base class handling.
            result = super.onStartCommand(intent, flags, startId);
        }
        return result;
    }

}
